/*
 * Request body with fid and lng, which Moshi serializes under those same JSON keys; either value
 * may be null.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class HallsInput(
    @Json(name = "fid")
    val fid: String?,
    @Json(name = "lng")
    val lng: String?
)
