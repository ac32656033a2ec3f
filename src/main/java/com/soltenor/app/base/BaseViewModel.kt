/*
 * Base view model that gathers Rx subscriptions into one composite and disposes them together when
 * the ViewModel is cleared.
 */
package com.soltenor.app.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

abstract class BaseViewModel : ViewModel(), LifecycleObserver {

    var disposables: CompositeDisposable? = null

    /**
     * The composite is created lazily; after onCleared sets it to null, a later call starts a
     * fresh, undisposed one.
     */
    fun addDisposable(disposable: Disposable) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }

        disposables!!.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()

        Timber.d("unsubscribeFromDataStore(): ")
        if (disposables != null) {
            disposables!!.dispose()
            disposables!!.clear()
            disposables = null
        }
    }
}
