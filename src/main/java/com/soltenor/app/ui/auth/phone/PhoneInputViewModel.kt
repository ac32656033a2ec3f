/*
 * Requests a verification code for a phone number via ApiService and publishes the progress state
 * and the first successful response element as LiveData. sendCode subscribes on the I/O scheduler,
 * observes on the main scheduler, and hands the subscription to addDisposable.
 */
package com.soltenor.app.ui.auth.phone

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.SendCodeInput
import com.soltenor.app.network.model.SendCodeResponse
import com.soltenor.app.network.service.ApiService
import com.soltenor.app.utils.thread.IRxSchedulers

import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.kcontext

import timber.log.Timber
import io.reactivex.disposables.Disposable

class PhoneInputViewModel(context: Context) : BaseViewModel(), KodeinAware {

    // Closest Kodein container of the given context
    override val kodein by closestKodein(context)

    // Context instance
    override val kodeinContext = kcontext(context)

    // Injected via Kodein delegates
    private val apiService: ApiService by instance()
    private val schedulers: IRxSchedulers by instance()

    // initial value definition
    val progressVisibility = MutableLiveData<Int>()
    val sendCodeResult = MutableLiveData<SendCodeResponse>()

    init {
        // Starts hidden; it becomes visible only while a sendCode request is in flight.
        progressVisibility.value = View.GONE
    }

    fun sendCode(language:String,phone:String) {
        addDisposable(apiService.sendCode(SendCodeInput(language,phone))
            .subscribeOn(schedulers.ioScheduler)
            .observeOn(schedulers.mainScheduler)
            .doOnSubscribe { progressVisibility.postValue(View.VISIBLE) }
            .doOnTerminate { progressVisibility.postValue(View.GONE) }
            .subscribe({
                // Posts only when the HTTP call succeeded and the first element reports res == 1;
                // any other reply leaves sendCodeResult unchanged and is not logged.
                if (it.isSuccessful&&it.body()!![0].res==1)
                    sendCodeResult.postValue(it.body()?.get(0))
            }, { Timber.e(it) }, { Timber.d("OnComplete") }))
    }
}
