/*
 * Logs a debug line when the contact-us request stream completes.
 */
package com.soltenor.app.ui.aboutus

import io.reactivex.functions.Action
import timber.log.Timber

object ContactUsCompleteLogger : Action {
    override fun run() {
        Timber.d("OnComplete")
    }

}
