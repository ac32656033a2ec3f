package com.soltenor.app.network.model

import androidx.annotation.Keep
import c.p.a.f

/**
 * Page is sent as a string, and every filter may be null.
 */
@Keep data class CoAllInput(
    @f(name = "country") val country: String?,
    @f(name = "lng") val lng: String?,
    @f(name = "page") val page: String?,
    @f(name = "srch") val srch: String?
)
