/*
 * Carries a language and a news id, written to JSON as lng and ncode.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class NewsDetailInput(
    @param:Json(name = "lng") val language: String?,
    @param:Json(name = "ncode") val newsId: String?
)
