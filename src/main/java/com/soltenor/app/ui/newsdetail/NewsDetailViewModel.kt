package com.soltenor.app.ui.newsdetail

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import c.c.a.e.x0
import com.soltenor.app.base.BaseViewModel
import app.di.SchedulerProviderImpl
import com.soltenor.app.network.model.NewsDetailInput
import com.soltenor.app.network.model.NewsDetailResponse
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

class NewsDetailViewModel(context: Context) : BaseViewModel(), o_2 {

    /**
     * These members are resolved from the given context. Because of the casts below, the bound
     * IRxSchedulers must be a SchedulerProviderImpl.
     */
    private val kodein: Kodein by x0.b(context)
    private val context: s_2<Context> = s_2.a_4.a(a.a(object : f0<Context>() {}), context)
    private val apiService : ApiService by x0.a(this, a.a(object : f0<ApiService>() {}.a), null)
    private val schedulers : IRxSchedulers by x0.a(this, a.a(object : f0<IRxSchedulers>() {}.a), null)

    val loadingVisibility = MutableLiveData<Int>()
    val newsDetail = MutableLiveData<NewsDetailResponse>()

    init {
        loadingVisibility.value = View.GONE
    }

    /**
     * loadingVisibility is the only loading indicator on this screen. Each call adds a disposable,
     * so repeated calls can post newsDetail out of order.
     */
    fun loadNewsDetail(newsId: String, lang: String){
        val disposable = apiService.getNewsDetail(NewsDetailInput(newsId, lang))
            .b((schedulers as SchedulerProviderImpl).newTthread())
            .a((schedulers as SchedulerProviderImpl).trampoline())
            .a(c_2<b> {
                loadingVisibility.postValue(View.VISIBLE)
            })
            .a(o.b.q.a {
                loadingVisibility.postValue(View.GONE)
            })
            .a({
                // Only a response that passes the check is posted. A failed check or an error
                // leaves newsDetail unchanged and is only logged.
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
