/*
 * Request body where callers must pass only mobile; omitted fname and lname become empty strings
 * and mode becomes "0".
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UserAuthInput(
    @Json(name = "fname") val fname: String? = "",
    @Json(name = "lname") val lname: String? = "",
    @Json(name = "mobile") val mobile: String?,
    @Json(name = "mode") val mode: String? = "0"
)
