/*
 * Exposes LiveData for loading visibility, access text, user info and feedback, and fills it
 * through three ApiService calls. Each call subscribes on the injected io scheduler, observes on
 * the main scheduler and hands its disposable to addDisposable. The service and schedulers are
 * resolved from the Kodein container nearest the given context. Response data is posted only when
 * the response is successful, and errors go to the logging consumers in this package.
 */
package com.soltenor.app.ui.main

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.FeedbackInput
import com.soltenor.app.network.model.FeedbackResponse
import com.soltenor.app.network.model.UserInfoInput
import com.soltenor.app.network.model.UserInfoResponse
import com.soltenor.app.network.service.ApiService
import com.soltenor.app.utils.thread.IRxSchedulers
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinTrigger
import org.kodein.di.Kodein
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.kcontext
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

class MainViewModel(context: Context) : BaseViewModel(), KodeinAware {

    /**
     * Resolved lazily, on first use, from the closest Kodein container reachable from the context.
     */
    override val kodein: Kodein by closestKodein(context)

    /**
     * With no trigger, each injected property is retrieved on its first access rather than all at
     * once.
     */
    override val kodeinTrigger: KodeinTrigger?
        get() = null

    override val kodeinContext: KodeinContext<Context> = kcontext(context)

    private val apiService: ApiService by instance()

    val schedulers: IRxSchedulers by instance()


    /**
     * Holds a View visibility constant, and this class only ever sets View.GONE or View.VISIBLE.
     */
    private val loadingVisibility = MutableLiveData<Int>()

    private val userInfoData = MutableLiveData<UserInfoResponse>()

    private val accessibilityData = MutableLiveData<String>()

    private val feedbackData = MutableLiveData<FeedbackResponse>()

    /**
     * The getters return the MutableLiveData itself, so callers can also write to it.
     */
    fun getAccessibilityData(): MutableLiveData<String> {
        return accessibilityData
    }

    fun getFeedbackData(): MutableLiveData<FeedbackResponse> {
        return feedbackData
    }

    init {
        // setValue applies immediately and must run on the main thread, so observers see GONE
        // before any request starts.
        loadingVisibility.value = View.GONE
    }


    @Keep
    fun getAccessibility() {
        // postValue queues the change to the main thread instead of setting it at once.
        loadingVisibility.postValue(View.VISIBLE)
        addDisposable(this.apiService.getAccess()
                        .subscribeOn(schedulers.ioScheduler)
                        .observeOn(schedulers.mainScheduler)
                        .subscribe({ response ->
                            if (response.isSuccessful) {
                                accessibilityData.postValue(response.body()?.string())
                            }
                        }, AccessErrorConsumer, EmptyAction)

        )
    }

    fun getLoadingVisibility(): MutableLiveData<Int> {
        return loadingVisibility
    }

    fun getUserInfoData(): MutableLiveData<UserInfoResponse> {
        return userInfoData
    }

    /**
     * Shows loading, then fetches user info for the username. doFinally hides the loading again
     * whether the call completes, fails or is disposed.
     */
    fun loadUserInfo(username:String) {
        loadingVisibility.postValue(View.VISIBLE)


        addDisposable(apiService.getUserInfo(UserInfoInput(username))
                .subscribeOn(schedulers.ioScheduler)
                .observeOn(schedulers.mainScheduler)
                .doFinally(Action { getLoadingVisibility().postValue(View.GONE) })
                .subscribe({
                    // An unsuccessful response posts nothing, so observers keep the last user
                    // info.
                    if (it.isSuccessful){
                        // A successful response can still have a null body, in which case null is
                        // posted.
                        val userInfo = it.body()
                        userInfoData.postValue(userInfo)
                    }

                }, UserInfoErrorConsumer, UserInfoCompleteAction))
    }

    /**
     * Passes fairId, feedback and username to FeedbackInput in that order, which differs from the
     * parameter order.
     */
    fun sendFeedback(username: String, feedback: String, fairId: String) {
        val feedbackInput = FeedbackInput(fairId,feedback,username)
        // doOnSubscribe and doFinally hook in no-op handlers, and completion is logged through
        // CompletionLogger.LOGGING. This call never changes loadingVisibility.
        addDisposable(apiService.sendFeedback(feedbackInput)
                .subscribeOn(schedulers.ioScheduler)
                .observeOn(schedulers.mainScheduler)
                .doOnSubscribe(SubscribeConsumer)
                .doFinally(CompletionLogger.NOOP)
                .subscribe({
                    if (it.isSuccessful) {
                        // Only index 0 of it.body() is published; a null it.body() throws here, and an empty
                        // list throws on the index.
                        feedbackData.postValue(it.body()!![0])
                    }
                }, FeedbackErrorConsumer, CompletionLogger.LOGGING)
        )
    }


}
