/*
 * Request body sending nullable fid and lng under JSON keys of the same names.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SponsorsInput(
    @Json(name = "fid") val fid: String?,
    @Json(name = "lng") val lng: String?
)
