/*
 * Loads a paged, filtered list of foreign fairs and the list of fair years, and exposes each
 * result and its failure state through LiveData for the UI. Both loaders run the API call on the
 * IO scheduler, deliver results on the main scheduler and register the subscription with
 * addDisposable. A fairs success posts the list, and a fairs failure becomes a ForeignFairStatus.
 * The years loader posts into fairsYears or FairsYearsStatus.ERROR. Only loadForeignFairs changes
 * loadingVisibility and errorVisibility.
 */
package com.soltenor.app.ui.fair.foreign

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel
import app.status.FairsYearsStatus
import app.status.ForeignFairStatus
import com.soltenor.app.network.model.FairsYearsResponse
import com.soltenor.app.network.model.ForeignFairInput
import com.soltenor.app.network.model.ForeignFairResponse
import com.soltenor.app.network.service.ApiService
import com.soltenor.app.utils.thread.IRxSchedulers
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.kcontext
import timber.log.Timber
import io.reactivex.disposables.Disposable

class ForeignFairViewModel(context: Context) : BaseViewModel(), KodeinAware {

    override val kodein by kodein(context)
    override val kodeinContext: KodeinContext<Context> = kcontext(context)

    private val apiService: ApiService by instance()
    private val schedulers: IRxSchedulers by instance()

    private val loadingVisibility: MutableLiveData<Int>
    private val errorVisibility: MutableLiveData<Int>

    private val foreignFairs: MutableLiveData<List<ForeignFairResponse>>
    private val foreignFairStatus: MutableLiveData<ForeignFairStatus>
    private val yearsStatus: MutableLiveData<FairsYearsStatus>
    private val fairsYears: MutableLiveData<List<FairsYearsResponse>>

    init {
        loadingVisibility = MutableLiveData()
        errorVisibility = MutableLiveData()
        foreignFairs = MutableLiveData()
        foreignFairStatus = MutableLiveData()
        yearsStatus = MutableLiveData()
        fairsYears = MutableLiveData()
        loadingVisibility.value = View.GONE
        errorVisibility.value = View.GONE
    }

    /**
     * page is sent as a string, so page 2 becomes "2" in ForeignFairInput.
     */
    fun loadForeignFairs(language: String, page: Int, year: String, search: String, now: String) {
        val params = ForeignFairInput(language, page.toString(), year, search, now)

        val disposable = apiService.getForeignFairs(params)
            .subscribeOn(schedulers.getIoScheduler())
            .observeOn(schedulers.mainScheduler)
            .doOnSubscribe {
                // doOnSubscribe runs on the thread that calls subscribe, and postValue lets it
                // update the LiveData from whatever thread that is.
                loadingVisibility.postValue(View.VISIBLE)
            }
            .doFinally {
                loadingVisibility.postValue(View.GONE)
                errorVisibility.postValue(View.VISIBLE)
            }
            .subscribe({ result ->
                if (result.isSuccessful) {
                    foreignFairs.postValue(result.body())
                } else {
                    // Non-success codes are split. A 404 posts NOT_FOUND, while 500 or any other
                    // code posts ERROR. foreignFairs is left unchanged in both cases.
                    if (result.code() == 404) {
                        foreignFairStatus.postValue(ForeignFairStatus.NOT_FOUND)
                    } else {
                        foreignFairStatus.postValue(ForeignFairStatus.ERROR)
                    }
                }
            }, { error ->
                foreignFairStatus.postValue(ForeignFairStatus.ERROR)
                // Exceptions from the call also post ERROR, so the UI sees the same status as for
                // a non-404 HTTP failure.
                Timber.e(error)
            }, {
                Timber.d("OnComplete")
            })

        addDisposable(disposable)
    }

    /**
     * Getters hand out the mutable LiveData itself, not a read-only view.
     */
    fun getForeignFairs(): MutableLiveData<List<ForeignFairResponse>>
            = foreignFairs

    fun getForeignFairStatus(): MutableLiveData<ForeignFairStatus>
            = foreignFairStatus

    fun getYearsStatus(): MutableLiveData<FairsYearsStatus>
            = yearsStatus

    fun getFairsYears(): MutableLiveData<List<FairsYearsResponse>>
            = fairsYears

    /**
     * Takes no filters. Every failure, whether HTTP or exception, posts FairsYearsStatus.ERROR,
     * and there is no NOT_FOUND case. It never touches loadingVisibility.
     */
    fun loadFairsYears() {
        val disposable = apiService.getFairsYears()
            .subscribeOn(schedulers.getIoScheduler())
            .observeOn(schedulers.mainScheduler)
            .doOnSubscribe {
            }
            .doFinally {
            }
            .subscribe({ result ->
                if (result.isSuccessful) {
                    fairsYears.postValue(result.body())
                } else {
                    yearsStatus.postValue(FairsYearsStatus.ERROR)
                }

            }, { error ->
                yearsStatus.postValue(FairsYearsStatus.ERROR)
                Timber.e(error)
            }, {
                Timber.d("OnComplete")
            })

        addDisposable(disposable)
    }

    fun getLoadingVisibility(): MutableLiveData<Int> = loadingVisibility


    /**
     * Starts GONE and is changed only in the doFinally of loadForeignFairs.
     */
    fun getErrorVisibility(): MutableLiveData<Int> = errorVisibility
}
