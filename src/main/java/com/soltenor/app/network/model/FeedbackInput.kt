/*
 * Request body whose three nullable strings are written under fid, message and uname.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class FeedbackInput(
    @Json(name = "fid") val fid: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "uname") val uname: String?,
)
