package com.soltenor.app.ui.main

import io.reactivex.functions.Action
import timber.log.Timber

// NOOP does nothing, LOGGING logs the completion
internal enum class CompletionLogger(private val action: () -> Unit) : Action {
        /**
         * NOOP runs an empty lambda, so it can fill an action slot without side effects.
         */
        NOOP({}),
        LOGGING({ Timber.d("OnComplete") });

        override fun run() {
                action()
        }
}
