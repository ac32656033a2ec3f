/*
 * One news item's full content, with the JSON keys ncode and newsdate mapped onto id and date.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Every property defaults to null, so an instance can also be built with no arguments.
 */
@Keep
data class NewsDetailResponse(
    @param:Json(name = "body") val body: String? = null,
    @param:Json(name = "image") val image: String? = null,
    @param:Json(name = "moreimages") val moreimages: String? = null,
    @param:Json(name = "ncode") val id: String? = null,
    @param:Json(name = "newsdate") val date: String? = null,
    @param:Json(name = "title") val title: String? = null
)
