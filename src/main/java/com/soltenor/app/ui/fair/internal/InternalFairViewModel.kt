/*
 * Loads the internal fair list and the fair years from ApiService and publishes results, failure
 * states and loading visibility through LiveData for a screen to observe. Both requests run on the
 * injected IO scheduler, deliver on the main scheduler and register their subscription through
 * addDisposable. Only loadFairs drives progressVisibility and contentVisibility, which init first
 * sets to GONE.
 */
package com.soltenor.app.ui.fair.internal

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel
import app.status.FairsYearsStatus
import app.status.LookupOutcome
import com.soltenor.app.network.model.FairsYearsResponse
import com.soltenor.app.network.model.InternalFairInput
import com.soltenor.app.network.model.InternalFairResponse
import com.soltenor.app.network.service.ApiService
import com.soltenor.app.utils.thread.IRxSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.kcontext
import retrofit2.Response
import timber.log.Timber

class InternalFairViewModel(context: Context) : BaseViewModel(), KodeinAware {

    /**
     * The container comes from the Context given to the constructor, and apiService and schedulers
     * are resolved from it lazily on first access.
     */
    override val kodein: Kodein by kodein(context)
    override val kodeinContext = kcontext(context)
    private val apiService by instance<ApiService>()
    val schedulers by instance<IRxSchedulers>()

    val progressVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()
    val fairs = MutableLiveData<List<InternalFairResponse>>()
    val fairStatus = MutableLiveData<LookupOutcome>()
    val yearsStatus = MutableLiveData<FairsYearsStatus>()
    val years = MutableLiveData<List<FairsYearsResponse>>()

    /**
     * The page is sent as a string because InternalFairInput takes it as text.
     */
    fun loadFairs(language: String, page: Int, year: String, search: String, now: String) {
        val disposable = apiService.getInternalFairs(InternalFairInput(language, page.toString(), year, search, now))
                .subscribeOn(schedulers.ioScheduler)
                .observeOn(schedulers.mainScheduler)
                .doOnSubscribe(Consumer<Disposable> { progressVisibility.postValue(View.VISIBLE) })
                .doFinally(Action { progressVisibility.postValue(View.GONE); contentVisibility.postValue(View.VISIBLE) })
                .subscribe(Consumer<Response<List<InternalFairResponse>>> { response ->
                    if (response.isSuccessful) {
                        // Only a successful response replaces fairs, and its body may be null;
                        // failures leave the previous list in place.
                        fairs.postValue(response.body())
                    } else if (response.code() == 404) {
                        // A 404 is reported as NOT_FOUND, apart from every other non-success code,
                        // which becomes ERROR.
                        fairStatus.postValue(LookupOutcome.NOT_FOUND)
                    } else {
                        fairStatus.postValue(LookupOutcome.ERROR)
                    }
                }, Consumer<Throwable> { t ->
                    fairStatus.postValue(LookupOutcome.ERROR)
                    Timber.e(t)
                }, Action {
                    Timber.d("OnComplete")
                })

        addDisposable(disposable)
    }

    init {
        // Content stays hidden until the first loadFairs ends, since only its doFinally sets
        // contentVisibility to VISIBLE.
        progressVisibility.value = View.GONE
        contentVisibility.value = View.GONE
    }

    fun loadFairsYears() {
        // Unlike loadFairs, this request leaves the visibility fields alone and treats every
        // non-success code, 404 included, as ERROR.
        val disposable = apiService.getFairsYears()
                .subscribeOn(schedulers.ioScheduler)
                .observeOn(schedulers.mainScheduler)
                .doOnSubscribe(Consumer<Disposable> { })
                .doFinally(Action { })
                .subscribe(Consumer<Response<List<FairsYearsResponse>>> { response -> if (response.isSuccessful) years.postValue(response.body()) else yearsStatus.postValue(FairsYearsStatus.ERROR) }, Consumer<Throwable> { t -> yearsStatus.postValue(FairsYearsStatus.ERROR); Timber.e(t) }, Action { Timber.d("OnComplete") })
        addDisposable(disposable)
    }

}
