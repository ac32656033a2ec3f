package com.soltenor.app.network.model

import androidx.annotation.Keep
import c.p.a.f

@Keep data class AboutUsInput(
    @f(name = "lng") val lng: String?
)
