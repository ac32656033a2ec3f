/*
 * Moshi-mapped about-us input carrying one nullable value under the JSON key lng.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep data class AboutUsInput(
    @Json(name = "lng") val lng: String?
)
