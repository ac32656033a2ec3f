package com.soltenor.app.ui.aboutus

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import c.c.a.e.x0
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.AboutUsInput
import com.soltenor.app.network.model.AboutUsResponse
import com.soltenor.app.network.model.ContactUsInput
import com.soltenor.app.network.model.ContactUsResponse
import com.soltenor.app.network.service.ApiService
import com.soltenor.app.utils.thread.IRxSchedulers
import k.a.a.a
import k.a.a.o_2
import k.a.a.s_2
import k.a.a.x
import o.b.p.b
import o.b.q.c_2
import org.kodein.di.Kodein
import s.w

/**
 * Dependencies come from the Kodein container found through the given context. Each call adds its
 * subscription to BaseViewModel's disposables.
 */
class AboutUsViewModel(context: Context) : BaseViewModel(), o_2 {

    override val kodein: Kodein by x0.b(context)
    private val contextTrait: s_2<Context> = s_2.a_4.a(a.a(ContextRef()), context)

    override fun d(): s_2<Context> = contextTrait

    // No trigger: dependencies are resolved on first access.
    override fun c(): x? = null

    /**
     * This is resolved lazily from the container on first use, so a missing binding fails at the
     * first load and not at construction.
     */
    private val apiService: ApiService by x0.a(this, a.a(ApiServiceRef().a), null)
    private val schedulers: IRxSchedulers by x0.a(this, a.a(SchedulersRef().a), null)

    private val progressVisibility = MutableLiveData<Int>()
    private val aboutUsData = MutableLiveData<AboutUsResponse>()
    private val contactUsData = MutableLiveData<ContactUsResponse>()

    init {
        // The spinner stays hidden until a request subscribes.
        progressVisibility.value = View.GONE
    }

    fun loadAboutUs(token: String) {
        // The request runs on the IO scheduler and its result is delivered on the main scheduler.
        // The progress value is shown on subscribe and hidden on terminate.
        val d: b = apiService.getAboutus(AboutUsInput(token)).b(schedulers.getIoScheduler())
            .a(schedulers.getMainScheduler())
            .a(c_2<b> { progressVisibility.postValue(View.VISIBLE) })
            .a(o.b.q.a { progressVisibility.postValue(View.GONE) })
            .a(c_2<w<AboutUsResponse>> {
                // Only successful responses are posted. A failed status leaves the previous data
                // in place and produces no log.
                if (it.a()) {
                    aboutUsData.postValue(it.b)
                }
            }, ErrorLogger, CompleteLogger)
        // This ties the request to the ViewModel's lifetime so it can be disposed when the
        // ViewModel is cleared.
        addDisposable(d)
    }

    fun loadContactUs(token: String) {
        val d: b = apiService.getContactus(ContactUsInput(token)).b(schedulers.getIoScheduler())
            .a(schedulers.getMainScheduler())
            .a(c_2<b> { progressVisibility.postValue(View.VISIBLE) })
            .a(o.b.q.a { progressVisibility.postValue(View.GONE) })
            .a(c_2<w<ContactUsResponse>> {
                // As with about-us, a non-success response is dropped without a log.
                if (it.a()) {
                    contactUsData.postValue(it.b)
                }
            }, ErrorLogger2, CompleteLogger2)
        addDisposable(d)
    }

    fun getAboutUsData(): MutableLiveData<AboutUsResponse> {
        return aboutUsData
    }

    fun getContactUsData(): MutableLiveData<ContactUsResponse> {
        return contactUsData
    }

    fun getProgressVisibility(): MutableLiveData<Int> {
        return progressVisibility
    }
}
