/*
 * Request body for internal fairs, with Moshi mapping the lng and srch keys onto language and
 * search. Every value is a nullable string, including page and year.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class InternalFairInput(
    @Json(name = "lng") val language: String?,
    @Json(name = "page") val page: String?,
    @Json(name = "year") val year: String?,
    @Json(name = "srch") val search: String?,
    @Json(name = "now") val now: String?
)
