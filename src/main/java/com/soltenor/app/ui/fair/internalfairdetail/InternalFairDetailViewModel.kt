/*
 * Backs a fair detail screen: each load or send method builds a request model from its arguments,
 * runs the ApiService call on the injected IRxSchedulers, and posts the result into LiveData that
 * the screen reads through the get methods. Halls, contributors and sponsors each pair a data
 * holder with a loading flag and a content flag, both holding View visibility constants. Company
 * detail has only a loading flag, and feedback has none. Each subscription is passed to
 * addDisposable. Only successful responses update data, and thrown errors are logged with Timber
 * while earlier values stay in place.
 */
package com.soltenor.app.ui.fair.internalfairdetail

import android.content.Context
import android.os.Handler
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.CoListInput
import com.soltenor.app.network.model.CoListResponse
import com.soltenor.app.network.model.CoProfileInput
import com.soltenor.app.network.model.CoProfileResponse
import com.soltenor.app.network.model.FeedbackInput
import com.soltenor.app.network.model.FeedbackResponse
import com.soltenor.app.network.model.HallsInput
import com.soltenor.app.network.model.HallsResponse
import com.soltenor.app.network.model.SponsorsInput
import com.soltenor.app.network.model.SponsorsResponse
import com.soltenor.app.network.service.ApiService
import com.soltenor.app.utils.thread.IRxSchedulers
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.kcontext
import timber.log.Timber
import io.reactivex.disposables.Disposable

class InternalFairDetailViewModel(context: Context) : BaseViewModel(), KodeinAware {

    /**
     * Looked up lazily from the nearest Kodein container reachable from the given context;
     * apiService and schedulers below both come from it.
     */
    override val kodein by closestKodein(context)

    /**
     * No trigger is set, so the instance() bindings resolve lazily on first use rather than when
     * the view model is created. Set before them: each instance() reads it when it is declared.
     */
    override val kodeinContext: KodeinContext<Context> = kcontext(context)
    /**
     * Resolution happens on first access, so a missing binding shows up at the first load or send
     * call rather than at construction.
     */
    private val apiService: ApiService by instance()
    /**
     * ioScheduler runs each network call and mainScheduler delivers its callbacks; all five
     * request chains use this same pair.
     */
    private val schedulers: IRxSchedulers by instance()

    /**
     * Visibility flag for the company detail request; unlike the three lists it has no matching
     * content flag.
     */
    private val coDetailLoading = MutableLiveData<Int>()

    /**
     * Content flags start hidden and become VISIBLE once their first request ends; nothing here
     * sets them back to GONE.
     */
    private val hallsContent = MutableLiveData<Int>()
    private val contributorsContent = MutableLiveData<Int>()
    private val contributorsMoreLoading = MutableLiveData<Int>()
    private val sponsorsContent = MutableLiveData<Int>()
    /**
     * Loading flags go VISIBLE on subscribe and GONE on termination, so overlapping requests for
     * one section share a single flag.
     */
    private val hallsLoading = MutableLiveData<Int>()
    private val contributorsLoading = MutableLiveData<Int>()
    private val sponsorsLoading = MutableLiveData<Int>()

    /**
     * These stay empty until the first successful response, so observers get no value before then.
     */
    private val halls = MutableLiveData<List<HallsResponse>>()
    private val contributors = MutableLiveData<List<CoListResponse>>()
    private val sponsors = MutableLiveData<List<SponsorsResponse>>()
    private val feedback = MutableLiveData<FeedbackResponse>()
    private val coProfile = MutableLiveData<CoProfileResponse>()

    /**
     * Uses setValue rather than postValue, so observers see GONE right away; LiveData requires
     * that call to run on the main thread, so the view model must be built there.
     */
    init {
        hallsContent.value = View.GONE
        contributorsContent.value = View.GONE
        contributorsMoreLoading.value = View.GONE
        sponsorsContent.value = View.GONE
        hallsLoading.value = View.GONE
        contributorsLoading.value = View.GONE
        sponsorsLoading.value = View.GONE

        coDetailLoading.value = View.GONE
    }

    fun sendFeedback(username: String, message: String, fairId: String) {
        (
                apiService.sendFeedback(FeedbackInput(fairId, message, username))
                        .subscribeOn(schedulers.ioScheduler)
                        .observeOn(schedulers.mainScheduler)
                        .doOnSubscribe { }
                        .doOnComplete { }
                        .subscribe({
                            // Only the first element of a successful body is posted, so that body
                            // is expected to be a non-null, non-empty list.
                            it.let { response ->
                                if (response.isSuccessful) feedback.postValue(response.body()!![0])
                            }
                        }, { Timber.e(it) }, {
                            // Unsuccessful responses end here without posting or logging anything
                            // beyond this completion message.
                            Timber.d("OnComplete")
                        })
                )
            .also { addDisposable(it) }
    }

    fun loadHalls(language: String, fairId: String) {
        (
                apiService.getHalls(HallsInput(fairId, language))
                        .subscribeOn(schedulers.ioScheduler)
                        .observeOn(schedulers.mainScheduler)
                        .doOnSubscribe { hallsLoading.postValue(View.VISIBLE) }
                        .doOnTerminate {
                            // Loading and content flags change when the request ends, on success
                            // or error.
                            hallsLoading.postValue(View.GONE)
                            // Because this also runs after an error, the section becomes visible
                            // with whatever halls held before, possibly nothing.
                            hallsContent.postValue(View.VISIBLE)
                        }
                        .subscribe({
                            // A non-successful response is ignored, leaving halls unchanged while
                            // the spinner still clears.
                            it.let { response ->
                                if (response.isSuccessful) halls.postValue(response.body())
                            }
                        }, { Timber.e(it) }, {
                            Timber.d("OnComplete")
                        })
                )
            .also { addDisposable(it) }
    }

    /**
     * pageNumber is sent as a string; search, hallId, booth and country are passed through
     * unchanged.
     */
    fun loadContributors(
        language: String,
        fairId: String,
        pageNumber: Int,
        search: String,
        hallId: String,
        booth: String,
        country: String
    ) {
        (
                apiService.getContributors(
                    CoListInput(
                        booth,
                        country,
                        fairId,
                        hallId,
                        language,
                        pageNumber.toString(),
                        search
                    )
                )
                    .subscribeOn(schedulers.ioScheduler)
                    .observeOn(schedulers.mainScheduler)
                    .doOnSubscribe {
                        // The page number picks the spinner: page 1 (or 0 or below) uses
                        // contributorsLoading, while page 3 uses contributorsMoreLoading so the
                        // list stays on screen while more rows load.
                        if (pageNumber > 1) contributorsMoreLoading.postValue(View.VISIBLE)
                        else contributorsLoading.postValue(View.VISIBLE)
                    }
                    .doOnTerminate {
                        // Hide the loading indicator after a short delay
                        Handler().postDelayed({
                            // Handler() binds to the Looper of the thread running doOnTerminate,
                            // which follows observeOn(mainScheduler), so that thread needs a
                            // Looper; the 500 ms delay keeps the spinner up briefly even for fast
                            // replies.
                            if (pageNumber > 1) {
                                contributorsMoreLoading.postValue(View.GONE)
                            } else {
                                // Only a first-page request reveals the content area; later pages
                                // leave contributorsContent as it was.
                                contributorsLoading.postValue(View.GONE)
                                contributorsContent.postValue(View.VISIBLE)
                            }
                        }, 500)
                    }
                    .subscribe({
                        // Each page replaces the posted list, since nothing here appends earlier
                        // pages, so observers must merge pages themselves if they want one growing
                        // list.
                        it.let { response ->
                            if (response.isSuccessful) contributors.postValue(response.body())
                        }
                    }, { Timber.e(it) }, {
                        Timber.d("OnComplete")
                    })
                )
            .also { addDisposable(it) }
    }

    fun loadSponsors(language: String, fairId: String) {
        (
                apiService.getSponsors(SponsorsInput(fairId, language))
                        .subscribeOn(schedulers.ioScheduler)
                        .observeOn(schedulers.mainScheduler)
                        .doOnSubscribe { sponsorsLoading.postValue(View.VISIBLE) }
                        .doOnTerminate {
                            // Same rule as halls: the spinner is cleared when the request ends.
                            sponsorsLoading.postValue(View.GONE)
                            // Shown even after an error, as with halls, so the section can appear
                            // with stale or empty sponsor data.
                            sponsorsContent.postValue(View.VISIBLE)
                        }
                        .subscribe({
                            it.let { response ->
                                if (response.isSuccessful) sponsors.postValue(response.body())
                            }
                        }, { Timber.e(it) }, {
                            Timber.d("OnComplete")
                        })
                )
            .also { addDisposable(it) }
    }

    /**
     * Drives only a loading flag; the screen decides when to show coProfile by observing it
     * directly.
     */
    fun loadCoDetail(language: String, coID: String) {
        (
                apiService.getCoDetail(CoProfileInput(coID, language))
                        .subscribeOn(schedulers.ioScheduler)
                        .observeOn(schedulers.mainScheduler)
                        .doOnSubscribe { coDetailLoading.postValue(View.VISIBLE) }
                        .doOnTerminate { coDetailLoading.postValue(View.GONE) }
                        .subscribe({
                            // The body is posted as is, so a successful response with a null body
                            // posts null to observers.
                            it.let { response ->
                                if (response.isSuccessful) coProfile.postValue(response.body())
                            }
                        }, { Timber.e(it) }, {
                            Timber.d("OnComplete")
                        })
                )
            .also { addDisposable(it) }
    }

    /**
     * The get methods return the mutable holders themselves, so anything holding one can also
     * write to it.
     */
    fun getCoProfile(): MutableLiveData<CoProfileResponse> {
        return coProfile
    }

    fun getContributorsMoreLoading(): MutableLiveData<Int> {
        return contributorsMoreLoading
    }

    fun getContributorsLoading(): MutableLiveData<Int> {
        return contributorsLoading
    }

    fun getContributors(): MutableLiveData<List<CoListResponse>> {
        return contributors
    }

    fun getContributorsContent(): MutableLiveData<Int> {
        return contributorsContent
    }

    fun getFeedback(): MutableLiveData<FeedbackResponse> {
        return feedback
    }

    fun getHalls(): MutableLiveData<List<HallsResponse>> {
        return halls
    }

    fun getHallsContent(): MutableLiveData<Int> {
        return hallsContent
    }

    fun getHallsLoading(): MutableLiveData<Int> {
        return hallsLoading
    }

    fun getCoDetailLoading(): MutableLiveData<Int> {
        return coDetailLoading
    }

    fun getSponsors(): MutableLiveData<List<SponsorsResponse>> {
        return sponsors
    }

    fun getSponsorsContent(): MutableLiveData<Int> {
        return sponsorsContent
    }

    fun getSponsorsLoading(): MutableLiveData<Int> {
        return sponsorsLoading
    }

    /**
     * Read by KodeinAware on each access; this getter yields null every time, matching the lazy
     * resolution described above.
     */
    override val kodeinTrigger: KodeinTrigger?
        get() = null

}
