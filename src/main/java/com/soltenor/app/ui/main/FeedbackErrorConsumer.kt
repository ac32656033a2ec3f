package com.soltenor.app.ui.main

import o.b.q.c_2
import v.a.a

/**
 * Hands feedback errors to the logger; feedbackData is left unchanged.
 */
object FeedbackErrorConsumer : c_2<Throwable> {
    override fun accept(it: Throwable?) {
        a.c.a(it)
    }

}
