/*
 * Sponsor entry where the JSON key sname fills name, and link and logo keep their own keys.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SponsorsResponse(
    @Json(name = "link") val link: String?,
    @Json(name = "logo") val logo: String?,
    @Json(name = "sname") val name: String?
)
