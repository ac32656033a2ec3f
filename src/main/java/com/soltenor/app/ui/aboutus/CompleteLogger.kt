package com.soltenor.app.ui.aboutus

import o.b.q.a

/**
 * It logs completion of the about-us request, after the success handler has run.
 */
object CompleteLogger : a {
    override fun run() {
        v.a.a.c.b("OnComplete")
    }

}
