/*
 * Completion action that does nothing; the access request passes it to subscribe.
 */
package com.soltenor.app.ui.main

import io.reactivex.functions.Action

internal object EmptyAction : Action {
    override fun run() {

    }

}
