/*
 * Request body whose Kotlin names differ from wire keys: language goes out as lng, search as srch.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ForeignFairInput(
    @Json(name = "lng") val language: String?,
    @Json(name = "page") val page: String?,
    @Json(name = "year") val year: String?,
    @Json(name = "srch") val search: String?,
    @Json(name = "now") val now: String?
)
