package com.soltenor.app.ui.main

import o.b.q.a

/**
 * Completion action that does nothing, used where only a value matters.
 */
internal object EmptyAction : a {
    override fun run() {

    }

}
