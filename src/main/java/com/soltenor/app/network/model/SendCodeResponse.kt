/*
 * Reply holding two integers read from the JSON keys msg and res.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SendCodeResponse(
    @Json(name = "msg") val msg: Int,
    @Json(name = "res") val res: Int
)
