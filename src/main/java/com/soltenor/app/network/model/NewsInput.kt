/*
 * A news page query: language defaults to "fa" and page to "1", while search must be passed but
 * may be null.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class NewsInput(
    @param:Json(name = "lng") val language: String? = "fa",
    @param:Json(name = "page") val page: String? = "1",
    @param:Json(name = "srch") val search: String?
)
