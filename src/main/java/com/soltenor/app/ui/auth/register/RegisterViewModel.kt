/*
 * Sends name, phone and mode through ApiService's authUser call and exposes the progress state and
 * the first response element as LiveData. register runs the call on the I/O scheduler, observes on
 * the main scheduler, and passes the subscription to addDisposable so BaseViewModel tracks it.
 */
package com.soltenor.app.ui.auth.register

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.UserAuthInput
import com.soltenor.app.network.model.UserAuthResponse
import com.soltenor.app.network.service.ApiService
import com.soltenor.app.utils.thread.IRxSchedulers

import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.kcontext

import timber.log.Timber
import io.reactivex.disposables.Disposable

class RegisterViewModel(context: Context) : BaseViewModel(), KodeinAware {

    // Closest Kodein container of the given context
    override val kodein by closestKodein(context)

    // Context instance
    override val kodeinContext = kcontext(context)

    // Injected via Kodein delegates
    private val apiService: ApiService by instance()
    private val schedulers: IRxSchedulers by instance()

    // initial value definition
    val progressVisibility = MutableLiveData<Int>()
    val registerResult = MutableLiveData<UserAuthResponse>()

    init {
        // Starts hidden; doOnSubscribe and doOnTerminate toggle it around each register request.
        progressVisibility.value = View.GONE
    }

    /**
     * UserAuthInput takes the mode last, unlike this method's parameter order, so the arguments are
     * reordered here.
     */
    fun register(mode:String, firstName: String, lastName: String, phone: String) {
        addDisposable(apiService.authUser(UserAuthInput(firstName, lastName, phone, mode))
            .subscribeOn(schedulers.ioScheduler)
            .observeOn(schedulers.mainScheduler)
            .doOnSubscribe { progressVisibility.postValue(View.VISIBLE) }
            .doOnTerminate { progressVisibility.postValue(View.GONE) }
            .subscribe({ if (it.isSuccessful) registerResult.postValue(it.body()?.get(0)) }, { Timber.e(it) }, { Timber.d("OnComplete") }))
    }
}
