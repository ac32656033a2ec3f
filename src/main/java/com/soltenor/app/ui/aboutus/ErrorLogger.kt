package com.soltenor.app.ui.aboutus

import o.b.q.c_2
import v.a.a

/**
 * It logs request failures. The error is consumed, so the stream ends without rethrowing.
 */
object ErrorLogger : c_2<Throwable> {
    override fun accept(t: Throwable?) {
        a.c.a(t)
    }
}
