/*
 * Nullable msg and res strings read from the matching Json keys.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class EditUserResponse(
    @Json(name = "msg") val msg: String?,
    @Json(name = "res") val res: String?,
)
