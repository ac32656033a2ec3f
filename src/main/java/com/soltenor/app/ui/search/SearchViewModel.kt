package com.soltenor.app.ui.search

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import c.a.a.g.c.RxSchedulers
import c.c.a.e.x0
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.CoAllInput
import com.soltenor.app.network.model.CoAllResponse
import com.soltenor.app.network.model.CoProfileInput
import com.soltenor.app.network.model.CoProfileResponse
import com.soltenor.app.network.model.FairsYearsResponse
import com.soltenor.app.network.model.ForeignFairInput
import com.soltenor.app.network.model.ForeignFairResponse
import com.soltenor.app.network.model.InternalFairInput
import com.soltenor.app.network.model.InternalFairResponse
import com.soltenor.app.network.model.NewsDetailInput
import com.soltenor.app.network.model.NewsDetailResponse
import com.soltenor.app.network.model.NewsInput
import com.soltenor.app.network.model.NewsResponse
import com.soltenor.app.network.service.ApiService
import k.a.a.a
import k.a.a.f0
import k.a.a.o_2
import k.a.a.s_2
import k.a.a.x
import o.b.p.b
import o.b.q.c_2
import org.kodein.di.Kodein

/**
 * Implements the o_2 container-aware interface so lazy Kodein lookups below can resolve through
 * a(), c() and d().
 */
class SearchViewModel (context: Context) : BaseViewModel(), o_2{

    /**
     * Resolved lazily from the context's container; apiService and schedulers depend on it, so
     * they also resolve on first access.
     */
    val kodein: Kodein by x0.b(context).a(this, SearchViewModel::kodein)

    /**
     * Supplies the constructor context to the container as the binding context returned by d().
     */
    private val contextProvider: s_2<Context> = s_2.a_4.a(a.a(ContextToken()), context)

    val apiService: ApiService by x0.a(this, a.a(ApiServiceToken().a), null).a(this, SearchViewModel::apiService)
    val schedulers: RxSchedulers by x0.a(this, a.a(SchedulersToken().a), null).a(this, SearchViewModel::schedulers)


    val progressVisibility = MutableLiveData<Int>()
    val errorVisibility = MutableLiveData<Int>()
    val newsLiveData = MutableLiveData<List<NewsResponse>>()
    val internalFairsLiveData = MutableLiveData<List<InternalFairResponse>>()
    val foreignFairsLiveData = MutableLiveData<List<ForeignFairResponse>>()
    val allCoLiveData = MutableLiveData<List<CoAllResponse>>()
    val fairsYearsLiveData = MutableLiveData<List<FairsYearsResponse>>()
    val newsDetailLiveData = MutableLiveData<NewsDetailResponse>()
    val coProfileLiveData = MutableLiveData<CoProfileResponse>()

    /**
     * Starts hidden so observers see GONE before any load is started.
     */
    init {
        progressVisibility.value = View.GONE
    }

    override fun a(): Kodein {
        return kodein
    }

    /**
     * No container trigger, so bindings are retrieved on first use.
     */
    override fun c(): x? {
        return null
    }

    override fun d(): s_2<Context> {
        return contextProvider
    }

    // Type tokens used to look up bindings in the Kodein container
    class ApiServiceToken : f0<ApiService>()
    class SchedulersToken : f0<RxSchedulers>()
    class ContextToken : f0<Context>()

    fun loadNews(
        keyword: String,
        pageNumber: Int,
        cat: String?
    ) {
        /**
         * The subscribe hook posts VISIBLE and the terminate hook posts GONE, so the spinner spans
         * the whole request; both run on whichever thread reaches them, which is why postValue is
         * used instead of setting value directly.
         */
        val disposable = apiService.getNewses(NewsInput(keyword, pageNumber.toString(), cat))
            .b(schedulers.ioScheduler)
            .a(c_2<b> {
                progressVisibility.postValue(View.VISIBLE)
            })
            .a(o.b.q.a {
                progressVisibility.postValue(View.GONE)
                errorVisibility.postValue(View.VISIBLE)
            })
            .a(schedulers.mainScheduler)
            .a({response ->
                if (response.a()) {
                    newsLiveData.postValue(response.b)
                }
            }, NewsErrorLogger, NewsCompletionLogger)
        /**
         * Registered so the subscription is disposed with the view model, stopping posts after the
         * screen is gone.
         */
        addDisposable(disposable);
    }

    fun loadInternalFairs(
        keyword: String,
        pageNumber: Int,
        date1: String,
        date2: String,
        selectedFairId: String?
    ) {
        // date1 and date2 are passed through unchanged; their format is whatever InternalFairInput
        // and the server expect.
        val disposable = apiService.getInternalFairs(InternalFairInput(keyword, pageNumber.toString(), date1, date2, selectedFairId))
            .b(schedulers.ioScheduler)
            .a(c_2<b> {
                progressVisibility.postValue(View.VISIBLE)
            })
            .a(o.b.q.a {
                progressVisibility.postValue(View.GONE)
                errorVisibility.postValue(View.VISIBLE)
            })
            .a(schedulers.mainScheduler)
            .a({response ->
                if (response.a()) {
                    internalFairsLiveData.postValue(response.b)
                }
            }, InternalFairErrorLogger, InternalFairCompletionLogger)
        addDisposable(disposable)
    }

    fun loadForeignFairs(
        keyword: String,
        pageNumber: Int,
        date1: String,
        date2: String,
        selectedFairId: String?
    ) {
        val disposable = apiService.getForeignFairs(ForeignFairInput(keyword, pageNumber.toString(), date1, date2, selectedFairId))
            .b(schedulers.ioScheduler)
            .a(c_2<b> {
                progressVisibility.postValue(View.VISIBLE)
            })
            .a(o.b.q.a {
                progressVisibility.postValue(View.GONE)
                errorVisibility.postValue(View.VISIBLE)
            })
            .a(schedulers.mainScheduler)
            .a({response ->
                if (response.a()) {
                    foreignFairsLiveData.postValue(response.b)
                }
            }, ForeignFairErrorLogger, ForeignFairCompletionLogger)
        addDisposable(disposable)
    }

    fun loadNewsDetail(newsId: String, language: String) {
        // Unlike the list loaders, the scheduler switch comes before the progress hooks here, and
        // the terminate hook leaves errorVisibility alone, so a failed detail load shows no error
        // view.
        val disposable = apiService.getNewsDetail(NewsDetailInput(newsId, language))
            .b(schedulers.ioScheduler)
            .a(schedulers.mainScheduler)
            .a(c_2<b> {
                progressVisibility.postValue(View.VISIBLE)
            })
            .a(o.b.q.a {
                progressVisibility.postValue(View.GONE)
            })
            .a({response ->
                if (response.a()) {
                    newsDetailLiveData.postValue(response.b)
                }
            }, NewsDetailErrorLogger, NewsDetailCompletionLogger)
        addDisposable(disposable)
    }

    fun loadAllCo(keyword: String, pageNumber: Int, companyType: String?, companyCity: String?) {
        // CoAllInput takes the city first and the keyword second, unlike the order of this
        // method's parameters; swapping them sends the wrong fields.
        val disposable = apiService.getAllCo(CoAllInput(companyCity, keyword, pageNumber.toString(), companyType))
            .b(schedulers.ioScheduler)
            .a(c_2<b> {
                progressVisibility.postValue(View.VISIBLE)
            })
            .a(o.b.q.a {
                progressVisibility.postValue(View.GONE)
                errorVisibility.postValue(View.VISIBLE)
            })
            .a(schedulers.mainScheduler)
            .a({response ->
                if (response.a()) {
                    allCoLiveData.postValue(response.b)
                }
            }, AllCoErrorLogger, AllCoCompletionLogger)
        addDisposable(disposable)
    }

    fun loadCoDetail(companyId: String, language: String) {
        // Same order as loadNewsDetail: hooks after the main-thread switch, and no error view on
        // termination.
        val disposable = apiService.getCoDetail(CoProfileInput(language, companyId))
            .b(schedulers.ioScheduler)
            .a(schedulers.mainScheduler)
            .a(c_2<b> {
                progressVisibility.postValue(View.VISIBLE)
            })
            .a(o.b.q.a {
                progressVisibility.postValue(View.GONE)
            })
            .a({response ->
                if (response.a()) {
                    coProfileLiveData.postValue(response.b)
                }
            }, CoDetailErrorLogger, CoDetailCompletionLogger)
        addDisposable(disposable)
    }


    /**
     * Each request gets its own error and completion objects although their bodies are identical;
     * they only log, so errors never surface to the UI beyond the terminate hook.
     */
    object NewsErrorLogger : c_2<Throwable> {
        override fun accept(throwable: Throwable) {
            v.a.a.c.a(throwable)
        }
    }
    object InternalFairErrorLogger : c_2<Throwable> {
        override fun accept(throwable: Throwable) {
            v.a.a.c.a(throwable)
        }
    }

    object ForeignFairErrorLogger : c_2<Throwable> {
        override fun accept(throwable: Throwable) {
            v.a.a.c.a(throwable)
        }
    }

    object NewsDetailErrorLogger : c_2<Throwable> {
        override fun accept(throwable: Throwable) {
            v.a.a.c.a(throwable)
        }
    }

    object AllCoErrorLogger : c_2<Throwable> {
        override fun accept(throwable: Throwable) {
            v.a.a.c.a(throwable)
        }
    }

    object CoDetailErrorLogger : c_2<Throwable> {
        override fun accept(throwable: Throwable) {
            v.a.a.c.a(throwable)
        }
    }

    /**
     * Logs on normal completion only; an error ends the stream without calling this.
     */
    object NewsCompletionLogger : o.b.q.a {
        override fun run() {
            v.a.a.c.b("OnComplete")
        }
    }

    object InternalFairCompletionLogger : o.b.q.a {
        override fun run() {
            v.a.a.c.b("OnComplete")
        }
    }

    object ForeignFairCompletionLogger : o.b.q.a {
        override fun run() {
            v.a.a.c.b("OnComplete")
        }
    }

    object NewsDetailCompletionLogger : o.b.q.a {
        override fun run() {
            v.a.a.c.b("OnComplete")
        }
    }

    object AllCoCompletionLogger : o.b.q.a {
        override fun run() {
            v.a.a.c.b("OnComplete")
        }
    }

    object CoDetailCompletionLogger : o.b.q.a {
        override fun run() {
            v.a.a.c.b("OnComplete")
        }
    }
}
