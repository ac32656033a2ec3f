/*
 * Decoded by Moshi from six Json keys; every field is nullable, so callers must handle absent
 * values.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Keep stops shrinking from renaming this type.
 */
@Keep
data class ContactUsResponse(
    @Json(name = "address") val address: String?,
    @Json(name = "callcenter") val callcenter: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "fax") val fax: String?,
    @Json(name = "ivr") val ivr: String?,
    @Json(name = "website") val website: String?,
)
