/*
 * Loads about-us and contact-us content for a language and exposes it as LiveData, with one shared
 * progress value. Both loads follow one chain: request on the IO scheduler, results on the main
 * scheduler, progress VISIBLE on subscribe and GONE in doFinally, and only successful responses
 * reach their LiveData. Errors and completion go to the logger objects, and each subscription is
 * handed to addDisposable.
 */
package com.soltenor.app.ui.aboutus

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.AboutUsInput
import com.soltenor.app.network.model.AboutUsResponse
import com.soltenor.app.network.model.ContactUsInput
import com.soltenor.app.network.model.ContactUsResponse
import com.soltenor.app.network.service.ApiService
import com.soltenor.app.utils.thread.IRxSchedulers
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinTrigger
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.kodein.di.Kodein
import retrofit2.Response
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.kcontext
import io.reactivex.functions.Action

class AboutUsViewModel(context: Context) : BaseViewModel(), KodeinAware {

    /**
     * Kodein comes from the container closest to the passed Context, and apiService and schedulers
     * resolve from it.
     */
    override val kodein: Kodein by closestKodein(context)
    private val contextTrait: KodeinContext<Context> = kcontext(context)

    override val kodeinContext: KodeinContext<Context> get() = contextTrait

    // No trigger: dependencies are resolved on first access.
    override val kodeinTrigger: KodeinTrigger? = null

    private val apiService: ApiService by instance()
    private val schedulers: IRxSchedulers by instance()

    /**
     * Holds View.VISIBLE or View.GONE and is shared by both loads, so if both run at once the
     * first to finish sets GONE while the other is still loading.
     */
    private val progressVisibility = MutableLiveData<Int>()
    private val aboutUsData = MutableLiveData<AboutUsResponse>()
    private val contactUsData = MutableLiveData<ContactUsResponse>()

    init {
        progressVisibility.value = View.GONE
    }

    fun loadAboutUs(language: String) {
        // doFinally runs after success, error or disposal, so progress is hidden in each case;
        // postValue delivers on a later main-thread pass even though this chain already observes
        // there.
        val d: Disposable = apiService.getAboutus(AboutUsInput(language)).subscribeOn(schedulers.getIoScheduler())
            .observeOn(schedulers.getMainScheduler())
            .doOnSubscribe(Consumer<Disposable> { progressVisibility.postValue(View.VISIBLE) })
            .doFinally(Action { progressVisibility.postValue(View.GONE) })
            .subscribe(Consumer<Response<AboutUsResponse>> {
                // A non-success status is dropped with no LiveData update and no log; the error
                // logger sees only thrown failures such as network errors.
                if (it.isSuccessful) {
                    aboutUsData.postValue(it.body())
                }
            }, AboutUsErrorLogger, AboutUsCompleteLogger)
        addDisposable(d)
    }

    fun loadContactUs(language: String) {
        val d: Disposable = apiService.getContactus(ContactUsInput(language)).subscribeOn(schedulers.getIoScheduler())
            .observeOn(schedulers.getMainScheduler())
            .doOnSubscribe(Consumer<Disposable> { progressVisibility.postValue(View.VISIBLE) })
            .doFinally(Action { progressVisibility.postValue(View.GONE) })
            .subscribe(Consumer<Response<ContactUsResponse>> {
                if (it.isSuccessful) {
                    contactUsData.postValue(it.body())
                }
            }, ContactUsErrorLogger, ContactUsCompleteLogger)
        addDisposable(d)
    }

    /**
     * Returned as MutableLiveData, so the screen can also set values directly.
     */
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
