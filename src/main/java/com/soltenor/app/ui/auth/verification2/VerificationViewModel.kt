/*
 * Drives a phone verification screen: it builds request objects from the caller's inputs, sends
 * them through the injected ApiService on the IO scheduler and delivers outcomes on the main
 * scheduler through three LiveData fields. Both requests share progressVisibility, which becomes
 * VISIBLE on subscribe and GONE when the stream ends, so with two overlapping calls the indicator
 * hides as soon as the first one finishes. Each subscription is passed to addDisposable from the
 * base class.
 */
package com.soltenor.app.ui.auth.verification2

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.SendCodeInput
import com.soltenor.app.network.model.SendCodeResponse
import com.soltenor.app.network.model.UserAuthInput
import com.soltenor.app.network.model.UserAuthResponse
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

class VerificationViewModel(context: Context) : BaseViewModel(), KodeinAware {

    /**
     * Resolved from the nearest Kodein container reachable from the given context; apiService and
     * schedulers are looked up by type from it on first access.
     */
    override val kodein: Kodein by closestKodein(context)
    override val kodeinContext: KodeinContext<Context> = kcontext(context)
    private val apiService: ApiService by instance()
    private val schedulers: IRxSchedulers by instance()

    /**
     * Holds a View visibility constant for the loading indicator, not a count of pending requests.
     */
    val progressVisibility = MutableLiveData<Int>()
    val userAuthResult = MutableLiveData<UserAuthResponse>()
    val sendCodeResult = MutableLiveData<SendCodeResponse>()

    init {
        // Set with value rather than postValue so the indicator is already hidden before any
        // request runs.
        progressVisibility.value = View.GONE
    }

    /**
     * Only a successful HTTP response posts a result; a non-2xx response or a thrown error posts
     * null, so callers can tell the request ended.
     */
    fun authenticateUser(mode: String, firstName: String, lastName: String, phone: String) {
        // The constructor takes mode last, while this method takes it first.
        val request = UserAuthInput(firstName, lastName, phone, mode)
        val disposable =
                apiService.authUser(request)
                    .subscribeOn(schedulers.ioScheduler)
                    .observeOn(schedulers.mainScheduler)
                    .doOnSubscribe { progressVisibility.postValue(View.VISIBLE) }
                    .doOnTerminate { progressVisibility.postValue(View.GONE) }
                    .subscribe(
                            { response ->
                                if (response.isSuccessful) {
                                    // Takes the first element of the body list; a null body throws
                                    // here and an empty list throws IndexOutOfBounds, both of
                                    // which reach the error consumer.
                                    userAuthResult.postValue(response.body()!![0])
                                } else userAuthResult.postValue(null)
                            },
                            { t -> Timber.e(t); userAuthResult.postValue(null) },
                            { Timber.d("OnComplete") }
                    )

        addDisposable(disposable)
    }

    fun sendVerificationCode(language: String, phone: String) {
        val request = SendCodeInput(language, phone)

        val disposable =
                apiService.sendCode(request)
                    .subscribeOn(schedulers.ioScheduler)
                    .observeOn(schedulers.mainScheduler)
                    .doOnSubscribe { progressVisibility.postValue(View.VISIBLE) }
                    .doOnTerminate { progressVisibility.postValue(View.GONE) }
                    .subscribe(
                            { response ->
                                if (response.isSuccessful) {
                                    // Posts only when the first element's res equals 1, so any
                                    // other res or any non-2xx response leaves sendCodeResult
                                    // silent. A null body or an empty list throws here and reaches
                                    // the error consumer, which only logs.
                                    if (response.body()!![0].res == 1) sendCodeResult.postValue(response.body()?.get(0))
                                }
                            },
                            { t -> Timber.e(t) },
                            { Timber.d("OnComplete") }
                    )

        addDisposable(disposable)
    }
}
