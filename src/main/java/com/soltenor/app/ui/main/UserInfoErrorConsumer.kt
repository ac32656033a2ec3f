package com.soltenor.app.ui.main

import o.b.q.c_2
import v.a.a

/**
 * Hands user info errors to the logger; userInfoData is left unchanged.
 */
internal object UserInfoErrorConsumer : c_2<Throwable> {
    override fun accept(it: Throwable?) {
        a.c.a(it)
    }

}
