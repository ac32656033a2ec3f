package com.soltenor.app.network.model

import androidx.annotation.Keep
import c.p.a.f

/**
 * Keys are the f names; curuname and newuname are separate, so both values travel in one request.
 */
@Keep
data class EditUserInput(
    @f(name = "curuname") val curuname: String?,
    @f(name = "email") val email: String?,
    @f(name = "fname") val fname: String?,
    @f(name = "gender") val gender: String?,
    @f(name = "lname") val lname: String?,
    @f(name = "newuname") val newuname: String?,
)
