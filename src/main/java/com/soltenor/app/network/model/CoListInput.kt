package com.soltenor.app.network.model

import androidx.annotation.Keep
import c.p.a.f

/**
 * Every filter is nullable, and page is sent as a string like the others.
 */
@Keep data class CoListInput(
    @f(name = "booth") val booth: String?,
    @f(name = "country") val country: String?,
    @f(name = "fid") val fid: String?,
    @f(name = "hid") val hid: String?,
    @f(name = "lng") val lng: String?,
    @f(name = "page") val page: String?,
    @f(name = "srch") val srch: String?
)
