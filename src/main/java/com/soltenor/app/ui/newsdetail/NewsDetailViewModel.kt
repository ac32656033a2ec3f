/*
 * Fetches the detail of one news item from ApiService and publishes it through newsDetail, with
 * loadingVisibility tracking the request. Kodein supplies the service and schedulers from the
 * context passed in, and each subscription is handed to BaseViewModel through addDisposable.
 */
package com.soltenor.app.ui.newsdetail

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel
import app.di.SchedulerProviderImpl
import com.soltenor.app.network.model.NewsDetailInput
import com.soltenor.app.network.model.NewsDetailResponse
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

class NewsDetailViewModel(context: Context) : BaseViewModel(), KodeinAware {

    override val kodein: Kodein by closestKodein(context)
    private val context: KodeinContext<Context> = kcontext(context)
    private val apiService : ApiService by instance()
    private val schedulers : IRxSchedulers by instance()

    /**
     * Starts as GONE, becomes VISIBLE on subscribe and returns to GONE in doFinally after success,
     * error or disposal.
     */
    val loadingVisibility = MutableLiveData<Int>()
    val newsDetail = MutableLiveData<NewsDetailResponse>()

    init {
        loadingVisibility.value = View.GONE
    }

    fun loadNewsDetail(lang: String, newsId: String){
        // The call runs on a new thread and trampoline keeps callbacks on it, so results are
        // posted rather than set directly.
        val disposable = apiService.getNewsDetail(NewsDetailInput(lang, newsId))
            .subscribeOn((schedulers as SchedulerProviderImpl).newThread())
            .observeOn((schedulers as SchedulerProviderImpl).trampoline())
            .doOnSubscribe(Consumer<Disposable> {
                loadingVisibility.postValue(View.VISIBLE)
            })
            .doFinally(Action {
                loadingVisibility.postValue(View.GONE)
            })
            .subscribe({
                // Only 2xx responses update newsDetail. Other responses are ignored and errors are
                // only logged, so the last detail stays in place.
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
     * A null trigger leaves retrieval lazy, done on first property access.
     */
    override val kodeinTrigger: KodeinTrigger? = null

    override val kodeinContext: KodeinContext<Context> get() = context
}
