/*
 * Moshi-mapped list query of country, language, page and search text, all nullable strings, page
 * included.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep data class CoAllInput(
    @Json(name = "country") val country: String?,
    @Json(name = "lng") val lng: String?,
    @Json(name = "page") val page: String?,
    @Json(name = "srch") val srch: String?
)
