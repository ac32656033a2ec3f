/*
 * Completion action for the user info request; logs a debug message through Timber.
 */
package com.soltenor.app.ui.main

import io.reactivex.functions.Action
import timber.log.Timber

internal object UserInfoCompleteAction : Action {
    override fun run() {
        Timber.d("On Complete")
    }
}
