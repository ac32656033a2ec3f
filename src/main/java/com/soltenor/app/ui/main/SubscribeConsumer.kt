/*
 * Subscribe hook that ignores the disposable; sendFeedback attaches it through doOnSubscribe.
 */
package com.soltenor.app.ui.main

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal object SubscribeConsumer : Consumer<Disposable> {
    override fun accept(it: Disposable?) {

    }

}
