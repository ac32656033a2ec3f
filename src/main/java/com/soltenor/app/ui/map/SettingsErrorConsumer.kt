package com.soltenor.app.ui.map

import o.b.q.c_2

/**
 * Drops settings errors silently, so locationEnabled stays unchanged on failure.
 */
internal object SettingsErrorConsumer : c_2<Throwable> {
    override fun accept(it: Throwable?) {

    }

}
