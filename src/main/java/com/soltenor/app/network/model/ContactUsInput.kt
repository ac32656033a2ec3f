/*
 * Moshi request body whose single nullable value goes out under lng.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ContactUsInput(
    @Json(name = "lng") val lng: String?,
)
