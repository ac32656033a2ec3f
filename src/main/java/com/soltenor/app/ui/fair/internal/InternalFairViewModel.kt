package com.soltenor.app.ui.fair.internal

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.model.status.FairsYearsStatus
import com.soltenor.app.model.status.LookupOutcome
import com.soltenor.app.network.model.FairsYearsResponse
import com.soltenor.app.network.model.InternalFairInput
import com.soltenor.app.network.model.InternalFairResponse
import com.soltenor.app.network.service.ApiService
import com.soltenor.app.utils.thread.IRxSchedulers
import o.b.p.b
import o.b.q.a
import o.b.q.c_2
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.kcontext
import s.w

/**
 * Loads internal fairs and fair years. Subscriptions go through addDisposable so they are released
 * with the view model.
 */
class InternalFairViewModel(context: Context) : BaseViewModel(), KodeinAware {

    override val kodein: Kodein by kodein(context)
    override val kodeinContext = kcontext(context)
    private val apiService by instance<ApiService>()
    val schedulers by instance<IRxSchedulers>()

    val progressVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()
    val fairs = MutableLiveData<List<InternalFairResponse>>()
    val fairStatus = MutableLiveData<LookupOutcome>()
    val yearsStatus = MutableLiveData<FairsYearsStatus>()
    val years = MutableLiveData<List<FairsYearsResponse>>()

    /**
     * The city is sent as a string because InternalFairInput takes it as text.
     */
    fun loadFairs(country: String, city: Int, type: String, startAt: String, endAt: String) {
        val disposable = apiService.getInternalFairs(InternalFairInput(country, city.toString(), type, startAt, endAt))
                .b(schedulers.ioScheduler)
                .a(schedulers.mainScheduler)
                .a(c_2<b> { progressVisibility.postValue(View.VISIBLE) })
                .a(a { progressVisibility.postValue(View.GONE); contentVisibility.postValue(View.VISIBLE) })
                .a(c_2<w<List<InternalFairResponse>>> { response ->
                    if (response.a()) {
                        // A successful response posts its body to fairs; fairStatus is left as it
                        // was.
                        fairs.postValue(response.b)
                    } else if (response.a.d == 404) {
                        // A 404 is reported as NOT_FOUND so the screen can tell an empty lookup
                        // apart from a failure.
                        fairStatus.postValue(LookupOutcome.NOT_FOUND)
                    } else {
                        fairStatus.postValue(LookupOutcome.ERROR)
                    }
                }, c_2<Throwable> { t ->
                    fairStatus.postValue(LookupOutcome.ERROR)
                    // Network or parsing errors are logged as well as reported as ERROR.
                    v.a.a.c.a(t)
                }, a {
                    v.a.a.c.b("OnComplete")
                })

        addDisposable(disposable)
    }

    /**
     * Both progress and content start hidden until loadFairs subscribes; content becomes visible
     * once the request ends, whatever its outcome.
     */
    init {
        progressVisibility.value = View.GONE
        contentVisibility.value = View.GONE
    }

    /**
     * Unlike loadFairs, this does not change visibility. Any unsuccessful response, 404 included,
     * is reported as ERROR.
     */
    fun loadFairsYears() {
        val disposable = apiService.getFairsYears()
                .b(schedulers.ioScheduler)
                .a(schedulers.mainScheduler)
                .a(c_2<b> { })
                .a(a { })
                .a(c_2<w<List<FairsYearsResponse>>> { response -> if (response.a()) years.postValue(response.b) else yearsStatus.postValue(FairsYearsStatus.ERROR) }, c_2<Throwable> { t -> yearsStatus.postValue(FairsYearsStatus.ERROR); v.a.a.c.a(t) }, a { v.a.a.c.b("OnComplete") })
        addDisposable(disposable)
    }

}
