package com.soltenor.app.ui.main

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import c.c.a.e.x0
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.FeedbackInput
import com.soltenor.app.network.model.FeedbackResponse
import com.soltenor.app.network.model.UserInfoInput
import com.soltenor.app.network.model.UserInfoResponse
import com.soltenor.app.network.service.ApiService
import com.soltenor.app.utils.thread.IRxSchedulers
import k.a.a.a
import k.a.a.o_2
import k.a.a.s_2
import k.a.a.x
import org.kodein.di.Kodein

class MainViewModel(context: Context) : BaseViewModel(), o_2 {

    /**
     * The Kodein container comes from the given context, and the tokens below look up services in
     * it.
     */
    override val kodein: Kodein by x0.b(context)

    override val kodeinTrigger: x?
        get() = null

    override val kodeinContext: s_2<Context> = s_2.a_4.a(
        a.a(MainContextToken()),
        context
    )

    private val apiService: ApiService by x0.a(this, a.a(MainApiServiceToken().a), null)

    val schedulers: IRxSchedulers by x0.a(this, a.a(MainSchedulersToken().a), null)


    /**
     * Starts as View.GONE in init; each request posts View.VISIBLE before its call goes out.
     */
    private val loadingVisibility = MutableLiveData<Int>()

    private val userInfoData = MutableLiveData<UserInfoResponse>()

    private val accessibilityData = MutableLiveData<String>()

    private val feedbackData = MutableLiveData<FeedbackResponse>()

    fun getAccessibilityData(): MutableLiveData<String> {
        return accessibilityData
    }

    fun getFeedbackData(): MutableLiveData<FeedbackResponse> {
        return feedbackData
    }

    init {
        loadingVisibility.value = View.GONE
    }


    @Keep
    fun getAccessibility() {
        loadingVisibility.postValue(View.VISIBLE)
        // Subscribes on the io scheduler and observes on the main scheduler, so results land on
        // the main thread.
        addDisposable(this.apiService.getAccess()
                        .b(schedulers.ioScheduler)
                        .a(schedulers.mainScheduler)
                        .a({ response ->
                            if (response.a()) {
                                // Only a response whose a() is true is published; otherwise
                                // accessibilityData keeps its previous value.
                                accessibilityData.postValue(response.b?.q())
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

    fun loadUserInfo(userId:String) {
        loadingVisibility.postValue(View.VISIBLE)


        // The action passed before subscribe posts View.GONE, so loading is hidden once this
        // stream ends.
        addDisposable(apiService.getUserInfo(UserInfoInput(userId))
                .b(schedulers.ioScheduler)
                .a(schedulers.mainScheduler)
                .a(o.b.q.a { getLoadingVisibility().postValue(View.GONE) })
                .a({
                    // A response whose a() is false posts nothing, so observers keep the last user
                    // info.
                    if (it.a()){
                        val deviceResponse = it.b
                        userInfoData.postValue(deviceResponse)
                    }

                }, UserInfoErrorConsumer, UserInfoCompleteAction))
    }

    /**
     * Passes token, feedback and it1 to FeedbackInput in that order, which differs from the
     * parameter order.
     */
    fun sendFeedback3(it1: String, feedback: String, token: String) {
        val feedbackInput = FeedbackInput(token,feedback,it1)
        addDisposable(apiService.sendFeedback(feedbackInput)
                .b(schedulers.ioScheduler)
                .a(schedulers.mainScheduler)
                .a(SubscribeConsumer)
                .a(CompletionLogger.NOOP)
                .a({
                    if (it.a()) {
                        // Only index 0 of it.b is published; a null it.b throws here, and an empty
                        // list throws on the index.
                        feedbackData.postValue(it.b!![0])
                    }
                }, FeedbackErrorConsumer, CompletionLogger.LOGGING)
        )
    }


}
