/*
 * Fetches one company profile for a bottom sheet and publishes it through LiveData. loadCoDetail
 * builds a CoProfileInput and runs the request on the IO scheduler, then delivers results on the
 * main scheduler. loadingVisibility turns VISIBLE on subscribe and GONE when the stream ends,
 * whatever the outcome. The body reaches coDetailLiveData only for successful responses. The
 * subscription is registered with addDisposable from BaseViewModel.
 */
package com.soltenor.app.ui.fair.bottomsheet

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.CoProfileInput
import com.soltenor.app.network.model.CoProfileResponse
import com.soltenor.app.network.service.ApiService
import com.soltenor.app.utils.thread.IRxSchedulers
import io.reactivex.disposables.Disposable
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.kcontext
import timber.log.Timber

class CoDetailViewModel(context: Context) : BaseViewModel(), KodeinAware {

    /**
     * Kodein is resolved from the passed context, and apiService and schedulers are looked up
     * lazily on first use rather than at construction.
     */
    override val kodein by kodein(context)
    override val kodeinContext: KodeinContext<Context> = kcontext(context)

    private val apiService: ApiService by instance()
    private val schedulers: IRxSchedulers by instance()

    private val loadingVisibility: MutableLiveData<Int>
    private val coDetailLiveData: MutableLiveData<CoProfileResponse>

    init {
        loadingVisibility = MutableLiveData()
        coDetailLiveData = MutableLiveData()
        // Starts hidden, so an observer attached before any load sees no spinner.
        loadingVisibility.value = View.GONE
    }

    fun loadCoDetail(language: String, coId: String) {
        // The id goes first here and the language second, the reverse of this method's parameter
        // order.
        val coProfile = CoProfileInput(coId, language)
        val disposable: Disposable = apiService.getCoDetail(coProfile)
            .subscribeOn(schedulers.getIoScheduler())
            .observeOn(schedulers.mainScheduler)
            .doOnSubscribe {
                loadingVisibility.postValue(View.VISIBLE)
            }
            .doFinally {
                loadingVisibility.postValue(View.GONE)
            }
            .subscribe({ result ->
                if (result.isSuccessful) {
                    // Failed HTTP responses and exceptions post nothing, so observers keep the
                    // previous profile, or none.
                    coDetailLiveData.postValue(result.body())
                }
            }, { error ->
                Timber.e(error)
            }, {
                Timber.d("OnComplete")
            })

        addDisposable(disposable)
    }

    fun getCoDetailLiveData(): MutableLiveData<CoProfileResponse> = coDetailLiveData
    fun getLoadingVisibility(): MutableLiveData<Int> = loadingVisibility
}
