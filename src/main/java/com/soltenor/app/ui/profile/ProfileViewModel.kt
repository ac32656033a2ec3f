/*
 * Loads a user's profile through the injected ApiService and exposes the loading state and the
 * result as LiveData. loadUserInfo shows the loading indicator at once and runs the request on the
 * IO scheduler, with results delivered on the main scheduler. It hides the indicator when the
 * stream terminates and posts a successful body to userInfoResult. Here contentVisibility is only
 * set to GONE at construction.
 */
package com.soltenor.app.ui.profile

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.UserInfoInput
import com.soltenor.app.network.model.UserInfoResponse
import com.soltenor.app.network.service.ApiService
import com.soltenor.app.utils.thread.IRxSchedulers
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.kcontext
import timber.log.Timber
import io.reactivex.disposables.Disposable

class ProfileViewModel(context: Context) : BaseViewModel(), KodeinAware {

    override val kodein by closestKodein(context)
    override val kodeinContext: KodeinContext<Context> = kcontext(context)

    private val apiService: ApiService by instance()
    private val schedulers: IRxSchedulers by instance()

    val loadingVisibility: MutableLiveData<Int> = MutableLiveData()
    val contentVisibility: MutableLiveData<Int> = MutableLiveData()
    val userInfoResult: MutableLiveData<UserInfoResponse> = MutableLiveData()

    init {
        loadingVisibility.value = View.GONE
        contentVisibility.value = View.GONE
    }

    fun loadUserInfo(userId : String) {
        // The indicator is posted before the request is built, not in doOnSubscribe. doOnTerminate
        // resets it after either success or error.
        loadingVisibility.postValue(View.VISIBLE)
        addDisposable(apiService.getUserInfo(UserInfoInput(userId))
            .subscribeOn(schedulers.ioScheduler)
            .observeOn(schedulers.mainScheduler)
            .doOnTerminate({ loadingVisibility.postValue(View.GONE) })
            .subscribe({ response ->
                if (response.isSuccessful) {
                    // The whole body is posted. A failed HTTP response leaves userInfoResult
                    // unchanged, and errors only reach the log.
                    userInfoResult.postValue(response.body())
                }
            }, { e -> Timber.e(e) }, { }))
    }
}
