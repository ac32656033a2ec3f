package com.soltenor.app.network.model

import androidx.annotation.Keep
import c.p.a.f

/**
 * Every field is nullable, so an absent key in the reply leaves that property null.
 */
@Keep
data class ContactUsResponse(
    @f(name = "address") val address: String?,
    @f(name = "callcenter") val callcenter: String?,
    @f(name = "email") val email: String?,
    @f(name = "fax") val fax: String?,
    @f(name = "ivr") val ivr: String?,
    @f(name = "website") val website: String?,
)
