package com.soltenor.app.network.model

import androidx.annotation.Keep
import c.p.a.f

@Keep data class CoProfileInput(
    @f(name = "cid") val cid: String?,
    @f(name = "lng") val lng: String?
)
