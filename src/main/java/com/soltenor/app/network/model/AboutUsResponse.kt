package com.soltenor.app.network.model

import androidx.annotation.Keep
import c.p.a.f

/**
 * Both fields are nullable, so the payload may omit either one.
 */
@Keep data class AboutUsResponse(
    @f(name = "content") val content: String?,
    @f(name = "videofile") val videofile: String?


)
