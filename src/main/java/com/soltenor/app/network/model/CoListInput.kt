/*
 * Moshi-mapped list query that adds booth, fid and hid filters to country, language, page and
 * search text, all nullable strings.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep data class CoListInput(
    @Json(name = "booth") val booth: String?,
    @Json(name = "country") val country: String?,
    @Json(name = "fid") val fid: String?,
    @Json(name = "hid") val hid: String?,
    @Json(name = "lng") val lng: String?,
    @Json(name = "page") val page: String?,
    @Json(name = "srch") val srch: String?
)
