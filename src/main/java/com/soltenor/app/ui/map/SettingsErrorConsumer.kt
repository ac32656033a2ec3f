/*
 * Error handler for the location settings check; it discards every throwable.
 */
package com.soltenor.app.ui.map

import io.reactivex.functions.Consumer

internal object SettingsErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable?) {

    }

}
