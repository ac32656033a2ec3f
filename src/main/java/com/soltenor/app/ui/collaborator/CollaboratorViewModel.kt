/*
 * Loads collaborator lists and single collaborator profiles through the injected ApiService,
 * running each request on the IO scheduler and delivering results on the main scheduler via
 * LiveData. List outcomes are split: contributorsResult receives a successful body, and
 * contributorsStatus receives a 404 or a thrown error. Both requests share progressVisibility.
 * Each subscription is handed to addDisposable from the base class.
 */
package com.soltenor.app.ui.collaborator

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel
import app.status.CollaboratorLoadState
import com.soltenor.app.network.model.CoListInput
import com.soltenor.app.network.model.CoListResponse
import com.soltenor.app.network.model.CoProfileInput
import com.soltenor.app.network.model.CoProfileResponse
import com.soltenor.app.network.service.ApiService
import com.soltenor.app.utils.thread.IRxSchedulers
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.kcontext
import timber.log.Timber
import io.reactivex.disposables.Disposable

class CollaboratorViewModel(context: Context) : BaseViewModel(), KodeinAware {

    override val kodein: Kodein by closestKodein(context)
    override val kodeinContext: KodeinContext<Context> = kcontext(context)

    private val apiService: ApiService by instance()
    private val schedulers: IRxSchedulers by instance()


    val progressVisibility = MutableLiveData<Int>()
    val contributorsResult = MutableLiveData<List<CoListResponse>>()
    val contributorsStatus = MutableLiveData<CollaboratorLoadState>()
    /**
     * Starts GONE and switches to VISIBLE once the first list request ends, whatever its outcome;
     * nothing here hides it again.
     */
    val contributorsVisibility = MutableLiveData<Int>()
    val profileResult = MutableLiveData<CoProfileResponse>()

    init {
        progressVisibility.value = View.GONE
        contributorsVisibility.value = View.GONE
    }

    /**
     * CoListInput takes its arguments in a different order from this method's parameters (booth,
     * country, fairId, hallId, language, page, searchTerm), and page is sent as its decimal
     * string, for example 3 becomes "3".
     */
    fun loadContributors(language: String, fairId: String, page: Int, searchTerm: String, hallId: String, booth: String,  country: String) {
        val disposable =
            apiService.getContributors(CoListInput(booth, country, fairId, hallId, language, page.toString(), searchTerm))
                .subscribeOn(schedulers.ioScheduler)
                .observeOn(schedulers.mainScheduler)
                .doOnSubscribe { progressVisibility.postValue(View.VISIBLE) }
                .doOnTerminate {
                    progressVisibility.postValue(View.GONE)
                    contributorsVisibility.postValue(View.VISIBLE)
                }
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            // Even on success the body may be null, and that null is then posted
                            // as the list.
                            contributorsResult.postValue(response.body())
                        } else {
                            // Only 404 is mapped to a status; any other non-2xx code posts neither
                            // a result nor a status.
                            if (response.code() == 404) {
                                contributorsStatus.postValue(CollaboratorLoadState.NOT_FOUND)
                            }
                        }
                    },
                    {
                        // A thrown error posts ERROR and is logged, while contributorsResult keeps
                        // its earlier value.
                        contributorsStatus.postValue(CollaboratorLoadState.ERROR)
                        Timber.e(it)
                    },
                    { Timber.d("OnComplete") }
                )

        addDisposable(disposable)
    }

    fun loadCollaboratorDetail(language: String, coid: String) {
        val disposable =
            apiService.getCoDetail(CoProfileInput(coid, language))
                .subscribeOn(schedulers.ioScheduler)
                .observeOn(schedulers.mainScheduler)
                .doOnSubscribe { progressVisibility.postValue(View.VISIBLE) }
                .doOnTerminate { progressVisibility.postValue(View.GONE) }
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            // Only a 2xx response posts a profile; a non-2xx response or a thrown
                            // error just logs, so profileResult keeps its earlier value.
                            profileResult.postValue(response.body())
                        }
                    },
                    { t -> Timber.e(t) },
                    { Timber.d("OnComplete") }
                )

        addDisposable(disposable)
    }

}
