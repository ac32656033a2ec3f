package com.soltenor.app.ui.main

import o.b.q.a

// NOOP does nothing, LOGGING logs the completion
internal enum class CompletionLogger(private val action: () -> Unit) : a {
        /**
         * NOOP runs an empty lambda, so it can fill an action slot without side effects.
         */
        NOOP({}),
        LOGGING({ v.a.a.c.b("OnComplete") });

        override fun run() {
                action()
        }
}
