/*
 * Request body that sends its nullable language property as the JSON key lng.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SliderInput(
    @Json(name = "lng") val language: String?
)
