package com.soltenor.app.ui.aboutus

import o.b.q.c_2
import v.a.a

/**
 * It logs contact-us failures. The error is consumed and is not rethrown.
 */
object ErrorLogger2 : c_2<Throwable> {
    override fun accept(t: Throwable?) {
        a.c.a(t)
    }
}
