package com.soltenor.app.network.model

import androidx.annotation.Keep
import c.p.a.f

/**
 * Same shape as EditUserResponse: nullable msg and res strings keyed by their f names.
 */
@Keep
data class FeedbackResponse(
    @f(name = "msg") val msg: String?,
    @f(name = "res") val res: String?,
)
