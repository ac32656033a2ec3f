/*
 * Groups four event data classes that each carry one Boolean. @Keep marks them to survive code
 * shrinking.
 */
package com.soltenor.app.utils

import androidx.annotation.Keep

@Keep
class RxEvent {
    @Keep
    data class EventNoInternet(val internet: Boolean)

    @Keep
    data class EventMainRefreshUser(val refresh: Boolean)

    @Keep
    data class EventMainLogout(val logout: Boolean)

    @Keep
    data class EventProfileRefreshUser(val refresh: Boolean)

}
