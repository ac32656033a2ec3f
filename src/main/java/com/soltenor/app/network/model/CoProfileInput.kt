/*
 * Moshi-mapped input of two nullable strings under the JSON keys cid and lng.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep data class CoProfileInput(
    @Json(name = "cid") val cid: String?,
    @Json(name = "lng") val lng: String?
)
