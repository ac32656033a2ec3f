/*
 * Logs, via Timber, any error thrown by the contact-us request stream.
 */
package com.soltenor.app.ui.aboutus

import io.reactivex.functions.Consumer
import timber.log.Timber

object ContactUsErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
