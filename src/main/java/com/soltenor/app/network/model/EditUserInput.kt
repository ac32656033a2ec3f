package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Keys are the Json names; curuname and newuname are separate, so both values travel in one request.
 */
@Keep
data class EditUserInput(
    @Json(name = "curuname") val curuname: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "fname") val fname: String?,
    @Json(name = "gender") val gender: String?,
    @Json(name = "lname") val lname: String?,
    @Json(name = "newuname") val newuname: String?,
)
