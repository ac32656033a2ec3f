/*
 * Request body whose nullable language property is written under the JSON key lng.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ServicesInput(
    @Json(name = "lng") val language: String?
)
