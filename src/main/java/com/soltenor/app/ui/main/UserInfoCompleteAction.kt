package com.soltenor.app.ui.main

import o.b.q.a

/**
 * Logs "On Complete" when the user info stream finishes normally.
 */
internal object UserInfoCompleteAction : a {
    override fun run() {
        v.a.a.c.b("On Complete")
    }
}
