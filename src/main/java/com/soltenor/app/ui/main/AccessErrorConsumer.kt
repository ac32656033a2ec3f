package com.soltenor.app.ui.main

import o.b.q.c_2
import v.a.a

/**
 * Hands every access error to the logger, so the stream ends without crashing.
 */
internal object AccessErrorConsumer : c_2<Throwable> {
    override fun accept(it: Throwable?) {
        a.c.a(it)
    }

}
