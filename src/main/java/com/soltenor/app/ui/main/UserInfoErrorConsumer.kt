/*
 * Error handler for the user info request; logs each throwable through Timber.
 */
package com.soltenor.app.ui.main

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object UserInfoErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable?) {
        Timber.e(it)
    }

}
