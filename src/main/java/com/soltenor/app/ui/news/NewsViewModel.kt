/*
 * Loads the news list, slider items and one news detail from ApiService, and publishes each result
 * through its own LiveData. Kodein supplies the service and schedulers from the constructor
 * context. Every request builds an input object, runs on a new thread, posts results with
 * postValue and registers its subscription through addDisposable on BaseViewModel. Only loadNews
 * reports failures through errorState.
 */
package com.soltenor.app.ui.news

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel
import app.status.ErrorKind
import app.di.SchedulerProviderImpl
import com.soltenor.app.network.model.NewsDetailInput
import com.soltenor.app.network.model.NewsDetailResponse
import com.soltenor.app.network.model.NewsInput
import com.soltenor.app.network.model.NewsResponse
import com.soltenor.app.network.model.SliderInput
import com.soltenor.app.network.model.SliderResponse
import com.soltenor.app.network.service.ApiService
import com.soltenor.app.utils.thread.IRxSchedulers
import org.kodein.di.TypeReference
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinTrigger
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.kodein.di.Kodein
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.kcontext
import timber.log.Timber
import io.reactivex.functions.Action

class NewsViewModel (context: Context) : BaseViewModel(), KodeinAware {

    /**
     * The graph comes from the closest Kodein to the constructor context, and kodeinContext below
     * exposes that same context, so instance() lookups resolve against it.
     */
    override val kodein: Kodein by closestKodein(context)
    private val context: KodeinContext<Context> = kcontext(context)
    private val apiService : ApiService by instance()
    private val schedulers : IRxSchedulers by instance()

    val progressVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()

    val newsList = MutableLiveData<List<NewsResponse>>()
    val errorState = MutableLiveData<ErrorKind>()
    val sliderList = MutableLiveData<List<SliderResponse>>()
    val newsDetail = MutableLiveData<NewsDetailResponse>()

    /**
     * Progress and content start hidden, and only the doFinally of loadNews reveals content.
     */
    init {
        progressVisibility.value = View.GONE
        contentVisibility.value = View.GONE
    }

    fun loadNews(lang: String, page: Int, search: String){
        // newThread runs the call off the main thread and trampoline keeps callbacks on that same
        // thread, which is why every LiveData update uses postValue. The page is sent as text, so
        // 2 becomes "2".
        val disposable = apiService.getNewses(NewsInput(lang, page.toString(), search))
            .subscribeOn((schedulers as SchedulerProviderImpl).newThread())
            .observeOn((schedulers as SchedulerProviderImpl).trampoline())
            .doOnSubscribe(Consumer<Disposable> {
                progressVisibility.postValue(View.VISIBLE)
            })
            .doFinally(Action {
                // doFinally runs after success, error or disposal, so content is shown even when
                // the request failed.
                progressVisibility.postValue(View.GONE)
                contentVisibility.postValue(View.VISIBLE)
            })
            .subscribe({
                // A non-2xx response still arrives here, so both HTTP failures and thrown errors
                // end in ErrorKind.ERROR.
                if (it.isSuccessful){
                    newsList.postValue(it.body())
                }else {
                    errorState.postValue(ErrorKind.ERROR)
                }
            },{
                errorState.postValue(ErrorKind.ERROR)
                Timber.e(it)
            },{
                Timber.d("OnComplete")
            })
        addDisposable(disposable)
    }

    /**
     * Shows no progress, and on an unsuccessful response or error sliderList keeps its previous
     * value.
     */
    fun loadSlider(lang: String){
        val disposable = apiService.getSlider(SliderInput(lang))
            .subscribeOn((schedulers as SchedulerProviderImpl).newThread())
            .observeOn((schedulers as SchedulerProviderImpl).trampoline())
            .doOnSubscribe(Consumer<Disposable> {  })
            .doFinally(Action {  })
            .subscribe({
                if (it.isSuccessful){
                    sliderList.postValue(it.body())
                }
            },{
                Timber.e(it)
            },{
                Timber.d("OnComplete")
            })
        addDisposable(disposable)
    }

    /**
     * Toggles progress but leaves contentVisibility and errorState untouched, and an unsuccessful
     * response posts nothing.
     */
    fun loadNewsDetail(lang: String, newsId: String){
        val disposable = apiService.getNewsDetail(NewsDetailInput(lang, newsId))
            .subscribeOn((schedulers as SchedulerProviderImpl).newThread())
            .observeOn((schedulers as SchedulerProviderImpl).trampoline())
            .doOnSubscribe(Consumer<Disposable> {
                progressVisibility.postValue(View.VISIBLE)
            })
            .doFinally(Action {
                progressVisibility.postValue(View.GONE)
            })
            .subscribe({
                if (it.isSuccessful){
                    newsDetail.postValue(it.body())
                }
            },{
                Timber.e(it)
            },{
                Timber.d("OnComplete")
            })
        addDisposable(disposable)
    }


    /**
     * With no trigger, each Kodein retrieval happens on first use of its lazy property.
     */
    override val kodeinTrigger: KodeinTrigger? = null

    override val kodeinContext: KodeinContext<Context> get() = context
}
