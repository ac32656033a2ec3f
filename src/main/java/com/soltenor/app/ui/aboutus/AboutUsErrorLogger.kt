/*
 * Logs, via Timber, any error thrown by the about-us request stream.
 */
package com.soltenor.app.ui.aboutus

import io.reactivex.functions.Consumer
import timber.log.Timber

object AboutUsErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
