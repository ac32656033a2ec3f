package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Same shape as EditUserResponse: nullable msg and res strings keyed by their Json names.
 */
@Keep
data class FeedbackResponse(
    @Json(name = "msg") val msg: String?,
    @Json(name = "res") val res: String?,
)
