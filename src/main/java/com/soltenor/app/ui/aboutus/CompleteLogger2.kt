package com.soltenor.app.ui.aboutus

import io.reactivex.functions.Action
import timber.log.Timber

/**
 * It logs completion of the contact-us request.
 */
object CompleteLogger2 : Action {
    override fun run() {
        Timber.d("OnComplete")
    }

}
