/*
 * Error handler for feedback sending; logs each throwable through Timber.
 */
package com.soltenor.app.ui.main

import io.reactivex.functions.Consumer
import timber.log.Timber

object FeedbackErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable?) {
        Timber.e(it)
    }

}
