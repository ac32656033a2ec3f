/*
 * Logs a debug line when the about-us request stream completes.
 */
package com.soltenor.app.ui.aboutus

import io.reactivex.functions.Action
import timber.log.Timber

object AboutUsCompleteLogger : Action {
    override fun run() {
        Timber.d("OnComplete")
    }

}
