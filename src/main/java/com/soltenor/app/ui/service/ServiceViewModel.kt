/*
 * Fetches the service list for a locale through the injected ApiService and exposes it as
 * LiveData, along with loading and content visibility flags. Both flags start as GONE. A call to
 * loadServices shows the loader while the request runs, then reveals the content when it ends,
 * whatever the outcome.
 */
package com.soltenor.app.ui.service

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.ServicesInput
import com.soltenor.app.network.model.ServicesResponse
import com.soltenor.app.network.service.ApiService
import com.soltenor.app.utils.thread.IRxSchedulers
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.kcontext
import timber.log.Timber
import io.reactivex.disposables.Disposable

class ServiceViewModel(context: Context) : BaseViewModel(), KodeinAware {

    /**
     * Dependencies come lazily from the closest Kodein container of the given context, so
     * apiService and schedulers are first looked up when loadServices runs.
     */
    override val kodein by closestKodein(context)
    override val kodeinContext = kcontext(context)
    private val apiService by instance<ApiService>()
    private val schedulers by instance<IRxSchedulers>()

    private val loadingVisibility = MutableLiveData<Int>()
    fun getLoadingVisibility() = loadingVisibility

    private val contentVisibility = MutableLiveData<Int>()
    fun getContentVisibility() = contentVisibility

    private val services = MutableLiveData<List<ServicesResponse>>()
    fun getServices() = services

    init {
        loadingVisibility.value = View.GONE
        contentVisibility.value = View.GONE
    }

    fun loadServices(locale: String) {
        // The request runs on the io scheduler and delivers its callbacks on the main scheduler.
        addDisposable(
            apiService.getServices(ServicesInput(locale))
                .subscribeOn(schedulers.ioScheduler)
                .observeOn(schedulers.mainScheduler)
                .doOnSubscribe {
                    loadingVisibility.postValue(View.VISIBLE)
                }
                .doFinally {
                    // doFinally runs after success, error or disposal, so the content becomes
                    // visible even when the request failed and services was never set.
                    loadingVisibility.postValue(View.GONE)
                    contentVisibility.postValue(View.VISIBLE)
                }
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // A non-successful HTTP response is dropped without logging and leaves
                        // services holding its previous list.
                        services.postValue(response.body())
                    }
                }, {
                    Timber.e(it)
                }, {
                    Timber.i("OnComplete")
                })
        )
    }

}
