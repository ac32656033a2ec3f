package com.soltenor.app.network.model

import androidx.annotation.Keep
import c.p.a.f

/**
 * Keep guards reflection; the single field is serialized under the key "lng".
 */
@Keep
data class ContactUsInput(
    @f(name = "lng") val lng: String?,
)
