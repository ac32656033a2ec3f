package com.soltenor.app.ui.news

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import c.c.a.e.x0
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.data.state.ErrorKind
import app.di.SchedulerProviderImpl
import com.soltenor.app.network.model.NewsDetailInput
import com.soltenor.app.network.model.NewsDetailResponse
import com.soltenor.app.network.model.NewsInput
import com.soltenor.app.network.model.NewsResponse
import com.soltenor.app.network.model.SliderInput
import com.soltenor.app.network.model.SliderResponse
import com.soltenor.app.network.service.ApiService
import com.soltenor.app.utils.thread.IRxSchedulers
import k.a.a.a
import k.a.a.f0
import k.a.a.o_2
import k.a.a.s_2
import k.a.a.x
import o.b.p.b
import o.b.q.c_2
import org.kodein.di.Kodein

class NewsViewModel (context: Context) : BaseViewModel(), o_2 {

    /**
     * The four members below are resolved from the given context. Both `schedulers` lookups later
     * cast to SchedulerProviderImpl, so binding any other IRxSchedulers implementation would throw
     * ClassCastException on the first load.
     */
    private val kodein: Kodein by x0.b(context)
    private val context: s_2<Context> = s_2.a_4.a(a.a(object : f0<Context>() {}), context)
    private val apiService : ApiService by x0.a(this, a.a(object : f0<ApiService>() {}.a), null)
    private val schedulers : IRxSchedulers by x0.a(this, a.a(object : f0<IRxSchedulers>() {}.a), null)

    /**
     * Both start as GONE in init. They are changed through postValue because the callbacks may run
     * off the main thread.
     */
    val progressVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()

    val newsList = MutableLiveData<List<NewsResponse>>()
    val errorState = MutableLiveData<ErrorKind>()
    val sliderList = MutableLiveData<List<SliderResponse>>()
    val newsDetail = MutableLiveData<NewsDetailResponse>()

    init {
        progressVisibility.value = View.GONE
        contentVisibility.value = View.GONE
    }

    /**
     * The page is sent as text, for example page 3 goes out as "3". Each call adds its own
     * disposable, so overlapping calls can post to newsList in any order.
     */
    fun loadNews(lang: String, page: Int, category: String){
        val disposable = apiService.getNewses(NewsInput(lang, page.toString(), category))
            .b((schedulers as SchedulerProviderImpl).newTthread())
            .a((schedulers as SchedulerProviderImpl).trampoline())
            .a(c_2<b> {
                progressVisibility.postValue(View.VISIBLE)
            })
            .a(o.b.q.a {
                progressVisibility.postValue(View.GONE)
                contentVisibility.postValue(View.VISIBLE)
            })
            .a({
                // A response that arrives but fails the check is reported the same way as a thrown
                // error. newsList then keeps its previous value.
                if (it.a()){
                    newsList.postValue(it.b)
                }else {
                    errorState.postValue(ErrorKind.ERROR)
                }
            },{
                // Errors go to both the logger and errorState, so the screen can react to them.
                errorState.postValue(ErrorKind.ERROR)
                v.a.a.c.a(it)
            },{
                v.a.a.c.b("OnComplete")
            })
        addDisposable(disposable)
    }

    /**
     * The slider fails silently. Neither a failed check nor an error touches errorState or the
     * visibility flags, so sliderList just keeps its old value.
     */
    fun loadSlider(lang: String){
        val disposable = apiService.getSlider(SliderInput(lang))
            .b((schedulers as SchedulerProviderImpl).newTthread())
            .a((schedulers as SchedulerProviderImpl).trampoline())
            .a(c_2<b> {  })
            .a(o.b.q.a {  })
            .a({
                if (it.a()){
                    sliderList.postValue(it.b)
                }
            },{
                v.a.a.c.a(it)
            },{
                v.a.a.c.b("OnComplete")
            })
        addDisposable(disposable)
    }

    /**
     * This shares progressVisibility with loadNews. If both run at once, whichever finishes first
     * hides the indicator for the other.
     */
    fun loadNewsDetail(newsId: String, lang: String){
        val disposable = apiService.getNewsDetail(NewsDetailInput(newsId, lang))
            .b((schedulers as SchedulerProviderImpl).newTthread())
            .a((schedulers as SchedulerProviderImpl).trampoline())
            .a(c_2<b> {
                progressVisibility.postValue(View.VISIBLE)
            })
            .a(o.b.q.a {
                progressVisibility.postValue(View.GONE)
            })
            .a({
                // A failed check posts nothing, so observers of newsDetail see no change.
                if (it.a()){
                    newsDetail.postValue(it.b)
                }
            },{
                v.a.a.c.a(it)
            },{
                v.a.a.c.b("OnComplete")
            })
        addDisposable(disposable)
    }

    override fun a(): Kodein = kodein

    override fun c(): x? = null

    override fun d(): s_2<Context> = context
}
