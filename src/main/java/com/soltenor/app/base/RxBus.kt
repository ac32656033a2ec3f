/*
 * Process-wide event bus: published objects reach only current listeners whose requested type they
 * are instances of, and nothing is replayed.
 */
package com.soltenor.app.base

import androidx.annotation.Keep
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

@Keep object RxBus {

    @JvmField
    val publisher = PublishSubject.create<Any>()

    fun <T> listen(eventType: Class<T>): Observable<T> {
        return publisher.ofType(eventType)
    }

    fun publish(event: Any) {
        publisher.onNext(event)
    }
}
