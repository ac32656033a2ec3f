/*
 * Pairs a language code with its name, read from the JSON keys langcode and langname.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class LanguageResponse(
    @param:Json(name = "langcode") val code: String?,
    @param:Json(name = "langname") val name: String?
)
