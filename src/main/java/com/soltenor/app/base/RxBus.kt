package com.soltenor.app.base

import androidx.annotation.Keep
import o.b.f
import o.b.u.a

/**
 * One process-wide publisher is shared by every publish and listen call.
 */
@Keep object RxBus {

    @JvmField
    val publisher = a<Any>()

    fun <T> listen(eventType: Class<T>): f<T> {
        return publisher.b(eventType)
    }

    fun publish(event: Any) {
        publisher.a(event)
    }
}
