/*
 * Sends a profile edit request through the injected ApiService and exposes the progress and the
 * outcome as LiveData. editUser runs the request on the IO scheduler and delivers results on the
 * main scheduler. It shows loadingVisibility on subscription and hides it when the stream ends,
 * and it posts a successful result to editUserResult. The subscription is registered with
 * addDisposable from BaseViewModel.
 */
package com.soltenor.app.ui.profile

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.EditUserInput
import com.soltenor.app.network.model.EditUserResponse
import com.soltenor.app.network.service.ApiService
import com.soltenor.app.utils.thread.IRxSchedulers
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.kcontext
import timber.log.Timber
import io.reactivex.disposables.Disposable

class ProfileEditViewModel(context: Context) : BaseViewModel(), KodeinAware {

    override val kodein by closestKodein(context)
    override val kodeinContext: KodeinContext<Context> = kcontext(context)

    private val apiService: ApiService by instance()
    private val schedulers: IRxSchedulers by instance()

    val loadingVisibility: MutableLiveData<Int> = MutableLiveData()
    val editUserResult: MutableLiveData<EditUserResponse> = MutableLiveData()

    init {
        // Starts hidden, so observers see GONE before any request is made.
        loadingVisibility.value = View.GONE
    }

    fun editUser(firstName: String, lastName: String, email: String, gender: String, currentUsername: String, newUsername: String) {
        // Arguments are passed by position, so they must follow the order of EditUserInput's
        // constructor, not the order of this method's parameters.
        addDisposable(apiService.editUser(
                EditUserInput(currentUsername, email, firstName, gender, lastName, newUsername))
                .subscribeOn(schedulers.ioScheduler)
                .observeOn(schedulers.mainScheduler)
                .doOnSubscribe({ loadingVisibility.postValue(View.VISIBLE) })
                .doOnTerminate({ loadingVisibility.postValue(View.GONE) })
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // Only the first element of the returned list is published. A
                        // non-successful response leaves editUserResult unchanged, and stream
                        // errors are only logged.
                        editUserResult.postValue(response.body()!!.get(0))
                    }
                }, { e -> Timber.e(e) }, { Timber.d("OnComplete") }))
    }
}
