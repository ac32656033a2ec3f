/*
 * Loads news, internal and foreign fairs, companies and single news or company details from
 * ApiService, and publishes the results through LiveData. Each load method builds an input object
 * and runs the request on the io scheduler. It shows progressVisibility while the request runs and
 * posts a successful response body to that request's own LiveData. ApiService and the schedulers
 * come from the Kodein container reached through the constructor context, and they are resolved on
 * first use. Failures and completions go to stateless logger objects that write to Timber, and
 * each subscription is handed to addDisposable.
 */
package com.soltenor.app.ui.search

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.soltenor.app.utils.thread.IRxSchedulers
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

/**
 * Implements the KodeinAware container-aware interface so lazy Kodein lookups below can resolve through
 * kodein, kodeinTrigger and kodeinContext.
 */
class SearchViewModel (context: Context) : BaseViewModel(), KodeinAware{

    /**
     * The container is taken from the nearest Kodein owner reachable from the constructor context;
     * the apiService and schedulers lookups below go through it.
     */
    override val kodein: Kodein by closestKodein(context)

    /**
     * Supplies the constructor context to the container as the binding context returned by kodeinContext.
     */
    private val contextProvider: KodeinContext<Context> = kcontext(context)

    /**
     * Resolved by type on first read, so the lookup happens when a load method first runs, after
     * construction has already set contextProvider.
     */
    val apiService: ApiService by instance()
    val schedulers: IRxSchedulers by instance()


    /**
     * Holds View visibility constants; each load posts View.VISIBLE when subscribed and View.GONE
     * when its stream ends.
     */
    val progressVisibility = MutableLiveData<Int>()
    val errorVisibility = MutableLiveData<Int>()
    /**
     * Each post replaces the held value, so loading page 2 replaces the page 1 list instead of
     * appending to it.
     */
    val newsLiveData = MutableLiveData<List<NewsResponse>>()
    val internalFairsLiveData = MutableLiveData<List<InternalFairResponse>>()
    val foreignFairsLiveData = MutableLiveData<List<ForeignFairResponse>>()
    val allCoLiveData = MutableLiveData<List<CoAllResponse>>()
    val fairsYearsLiveData = MutableLiveData<List<FairsYearsResponse>>()
    val newsDetailLiveData = MutableLiveData<NewsDetailResponse>()
    val coProfileLiveData = MutableLiveData<CoProfileResponse>()

    init {
        // Only progressVisibility gets a starting value; the other LiveData fields stay empty
        // until a request posts to them.
        progressVisibility.value = View.GONE
    }

    /**
     * Returning null means there is no trigger, so each by instance() property is retrieved lazily
     * on first access.
     */
    override val kodeinTrigger: KodeinTrigger? get() {
        return null
    }

    /**
     * Bindings that take a Context receive the constructor context through this value.
     */
    override val kodeinContext: KodeinContext<Context> get() {
        return contextProvider
    }

    // Type tokens used to look up bindings in the Kodein container
    class ApiServiceToken : TypeReference<ApiService>()
    class SchedulersToken : TypeReference<IRxSchedulers>()
    class ContextToken : TypeReference<Context>()

    fun loadNews(
        language: String,
        pageNumber: Int,
        search: String?
    ) {
        /**
         * The page number is sent as text, for example 2 becomes "2"; a null search is passed on
         * unchanged.
         */
        val disposable = apiService.getNewses(NewsInput(language, pageNumber.toString(), search))
            .subscribeOn(schedulers.ioScheduler)
            .doOnSubscribe(Consumer<Disposable> {
                progressVisibility.postValue(View.VISIBLE)
            })
            .doFinally(Action {
                progressVisibility.postValue(View.GONE)
                errorVisibility.postValue(View.VISIBLE)
            })
            .observeOn(schedulers.mainScheduler)
            .subscribe({response ->
                if (response.isSuccessful) {
                    newsLiveData.postValue(response.body())
                }
            }, NewsErrorLogger, NewsCompletionLogger)
        addDisposable(disposable);
    }

    fun loadInternalFairs(
        language: String,
        pageNumber: Int,
        year: String,
        search: String,
        status: String?
    ) {
        // year and search are passed through unchanged; their format is whatever InternalFairInput
        // and the server expect.
        val disposable = apiService.getInternalFairs(InternalFairInput(language, pageNumber.toString(), year, search, status))
            .subscribeOn(schedulers.ioScheduler)
            .doOnSubscribe(Consumer<Disposable> {
                progressVisibility.postValue(View.VISIBLE)
            })
            .doFinally(Action {
                progressVisibility.postValue(View.GONE)
                errorVisibility.postValue(View.VISIBLE)
            })
            .observeOn(schedulers.mainScheduler)
            .subscribe({response ->
                if (response.isSuccessful) {
                    internalFairsLiveData.postValue(response.body())
                }
            }, InternalFairErrorLogger, InternalFairCompletionLogger)
        addDisposable(disposable)
    }

    fun loadForeignFairs(
        language: String,
        pageNumber: Int,
        year: String,
        search: String,
        status: String?
    ) {
        // Same flow as loadInternalFairs; status may be null and is passed into ForeignFairInput
        // as given.
        val disposable = apiService.getForeignFairs(ForeignFairInput(language, pageNumber.toString(), year, search, status))
            .subscribeOn(schedulers.ioScheduler)
            .doOnSubscribe(Consumer<Disposable> {
                progressVisibility.postValue(View.VISIBLE)
            })
            .doFinally(Action {
                progressVisibility.postValue(View.GONE)
                errorVisibility.postValue(View.VISIBLE)
            })
            .observeOn(schedulers.mainScheduler)
            .subscribe({response ->
                if (response.isSuccessful) {
                    foreignFairsLiveData.postValue(response.body())
                }
            }, ForeignFairErrorLogger, ForeignFairCompletionLogger)
        addDisposable(disposable)
    }

    fun loadNewsDetail(language: String, newsId: String) {
        // observeOn comes before doOnSubscribe and doFinally here, so the cleanup runs on the main
        // scheduler thread, and detail loads leave errorVisibility unchanged.
        val disposable = apiService.getNewsDetail(NewsDetailInput(language, newsId))
            .subscribeOn(schedulers.ioScheduler)
            .observeOn(schedulers.mainScheduler)
            .doOnSubscribe(Consumer<Disposable> {
                progressVisibility.postValue(View.VISIBLE)
            })
            .doFinally(Action {
                progressVisibility.postValue(View.GONE)
            })
            .subscribe({response ->
                if (response.isSuccessful) {
                    newsDetailLiveData.postValue(response.body())
                }
            }, NewsDetailErrorLogger, NewsDetailCompletionLogger)
        addDisposable(disposable)
    }

    fun loadAllCo(language: String, pageNumber: Int, search: String?, country: String?) {
        // CoAllInput takes the country first and the language second, unlike the order of this
        // method's parameters; swapping them sends the wrong fields.
        val disposable = apiService.getAllCo(CoAllInput(country, language, pageNumber.toString(), search))
            .subscribeOn(schedulers.ioScheduler)
            .doOnSubscribe(Consumer<Disposable> {
                progressVisibility.postValue(View.VISIBLE)
            })
            .doFinally(Action {
                progressVisibility.postValue(View.GONE)
                errorVisibility.postValue(View.VISIBLE)
            })
            .observeOn(schedulers.mainScheduler)
            .subscribe({response ->
                if (response.isSuccessful) {
                    allCoLiveData.postValue(response.body())
                }
            }, AllCoErrorLogger, AllCoCompletionLogger)
        addDisposable(disposable)
    }

    fun loadCoDetail(language: String, companyId: String) {
        // CoProfileInput takes the company id first and the language second, the reverse of this
        // method's parameters.
        val disposable = apiService.getCoDetail(CoProfileInput(companyId, language))
            .subscribeOn(schedulers.ioScheduler)
            .observeOn(schedulers.mainScheduler)
            .doOnSubscribe(Consumer<Disposable> {
                progressVisibility.postValue(View.VISIBLE)
            })
            .doFinally(Action {
                progressVisibility.postValue(View.GONE)
            })
            .subscribe({response ->
                if (response.isSuccessful) {
                    coProfileLiveData.postValue(response.body())
                }
            }, CoDetailErrorLogger, CoDetailCompletionLogger)
        addDisposable(disposable)
    }


    /**
     * The error loggers are stateless singletons shared by every call of their method; Timber.e
     * logs the throwable with its stack trace.
     */
    object NewsErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable)
        }
    }
    object InternalFairErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable)
        }
    }

    object ForeignFairErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable)
        }
    }

    object NewsDetailErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable)
        }
    }

    object AllCoErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable)
        }
    }

    object CoDetailErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable)
        }
    }

    /**
     * The completion loggers write "OnComplete" at debug level when a stream finishes without
     * error.
     */
    object NewsCompletionLogger : Action {
        override fun run() {
            Timber.d("OnComplete")
        }
    }

    object InternalFairCompletionLogger : Action {
        override fun run() {
            Timber.d("OnComplete")
        }
    }

    object ForeignFairCompletionLogger : Action {
        override fun run() {
            Timber.d("OnComplete")
        }
    }

    object NewsDetailCompletionLogger : Action {
        override fun run() {
            Timber.d("OnComplete")
        }
    }

    object AllCoCompletionLogger : Action {
        override fun run() {
            Timber.d("OnComplete")
        }
    }

    object CoDetailCompletionLogger : Action {
        override fun run() {
            Timber.d("OnComplete")
        }
    }
}
