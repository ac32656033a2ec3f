package com.soltenor.app.ui.main

import o.b.p.b
import o.b.q.c_2

/**
 * Subscription callback left empty, so subscribing has no side effect.
 */
internal object SubscribeConsumer : c_2<b> {
    override fun accept(it: b?) {

    }

}
