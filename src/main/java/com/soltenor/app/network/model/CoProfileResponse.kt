package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Keep stops shrinking from renaming this type; JSON keys come from the Json names, so "coname" fills
 * name. Every field may be null.
 */
@Keep
data class CoProfileResponse(
    @Json(name = "about") val about: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "coname") val name: String?,
    @Json(name = "country") val country: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "fax") val fax: String?,
    @Json(name = "logo") val logo: String?,
    @Json(name = "manager") val manager: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "website") val website: String?
)
