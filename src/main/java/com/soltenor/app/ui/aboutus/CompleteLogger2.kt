package com.soltenor.app.ui.aboutus

import o.b.q.a

/**
 * It logs completion of the contact-us request.
 */
object CompleteLogger2 : a {
    override fun run() {
        v.a.a.c.b("OnComplete")
    }

}
