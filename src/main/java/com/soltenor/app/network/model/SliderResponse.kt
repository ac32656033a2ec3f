/*
 * Slider entry read from the JSON keys id, image and link, all nullable strings.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data  class SliderResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "link") val link: String?
)
