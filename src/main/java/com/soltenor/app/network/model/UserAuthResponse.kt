/*
 * Reply holding a nullable msg string, an integer res and a nullable username.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UserAuthResponse(
    @Json(name = "msg") val msg: String?,
    @Json(name = "res") val res: Int,
    @Json(name = "username") val username: String?
)
