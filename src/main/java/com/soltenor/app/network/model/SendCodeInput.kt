/*
 * Request body sending nullable lng and mobile under JSON keys of the same names.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SendCodeInput(
    @Json(name = "lng") val lng: String?,
    @Json(name = "mobile") val mobile: String?
)
