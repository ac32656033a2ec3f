package com.soltenor.app.network.model

import androidx.annotation.Keep
import c.p.a.f

/**
 * Keep stops shrinking from renaming this type; JSON keys come from the f names, so "coname" fills
 * name. Every field may be null.
 */
@Keep
data class CoProfileResponse(
    @f(name = "about") val about: String?,
    @f(name = "address") val address: String?,
    @f(name = "coname") val name: String?,
    @f(name = "country") val country: String?,
    @f(name = "email") val email: String?,
    @f(name = "fax") val fax: String?,
    @f(name = "logo") val logo: String?,
    @f(name = "manager") val manager: String?,
    @f(name = "phone") val phone: String?,
    @f(name = "website") val website: String?
)
