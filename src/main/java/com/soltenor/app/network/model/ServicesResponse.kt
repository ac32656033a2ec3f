/*
 * One services entry, where JSON keys sbody, sicon, slink and stitle fill body, icon, link and
 * title, each nullable.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ServicesResponse(
    @Json(name = "sbody") val body: String?,
    @Json(name = "sicon") val icon: String?,
    @Json(name = "slink") val link: String?,
    @Json(name = "stitle") val title: String?
)
