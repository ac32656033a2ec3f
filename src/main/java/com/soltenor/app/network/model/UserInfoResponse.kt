/*
 * Profile data read from the JSON keys email, fname, gender, lname, mobile and username, all
 * nullable strings.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UserInfoResponse(
    @Json(name = "email") val email: String?,
    @Json(name = "fname") val fname: String?,
    @Json(name = "gender") val gender: String?,
    @Json(name = "lname") val lname: String?,
    @Json(name = "mobile") val mobile: String?,
    @Json(name = "username") val username: String?
)
