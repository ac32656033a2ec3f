/*
 * Error handler for the access request; logs each throwable through Timber.
 */
package com.soltenor.app.ui.main

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object AccessErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable?) {
        Timber.e(it)
    }

}
