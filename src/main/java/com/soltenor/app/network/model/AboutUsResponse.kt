/*
 * Moshi-parsed about-us reply holding text content and a video file reference, both nullable.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep data class AboutUsResponse(
    @Json(name = "content") val content: String?,
    @Json(name = "videofile") val videofile: String?


)
