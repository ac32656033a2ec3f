package com.soltenor.app.network.model

import androidx.annotation.Keep
import c.p.a.f

/**
 * Keep preserves the type; msg and res arrive as nullable strings from the reply.
 */
@Keep
data class EditUserResponse(
    @f(name = "msg") val msg: String?,
    @f(name = "res") val res: String?,
)
