package com.soltenor.app.network.model

import androidx.annotation.Keep
import c.p.a.f

/**
 * Keep preserves the type; fields are sent under keys fid, message and uname.
 */
@Keep
data class FeedbackInput(
    @f(name = "fid") val fid: String?,
    @f(name = "message") val message: String?,
    @f(name = "uname") val uname: String?,
)
