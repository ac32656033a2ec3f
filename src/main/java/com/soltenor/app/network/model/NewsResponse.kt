/*
 * One news list entry, with the JSON keys ncode, ndate, nimage and ntitle mapped onto id, date,
 * image and title.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class NewsResponse(
    @param:Json(name = "ncode") val id: String?,
    @param:Json(name = "ndate") val date: String?,
    @param:Json(name = "nimage") val image: String?,
    @param:Json(name = "ntitle") val title: String?
)
