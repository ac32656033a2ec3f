package com.soltenor.app.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import o.b.p.a
import o.b.p.b

abstract class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * Created only on the first addDisposable call.
     */
    var disposables: a? = null

    fun addDisposable(disposable: b) {
        if (disposables == null) {
            disposables = a()
        }

        disposables!!.c(disposable)
    }

    override fun onCleared() {
        super.onCleared()

        // Dispose everything tracked and drop the container, so a later add starts a fresh one.
        v.a.a.c.c("unsubscribeFromDataStore(): ")
        if (disposables != null) {
            disposables!!.a()
            disposables!!.b()
            disposables = null
        }
    }
}
