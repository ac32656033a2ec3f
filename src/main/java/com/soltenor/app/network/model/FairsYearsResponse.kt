package com.soltenor.app.network.model

import androidx.annotation.Keep
import c.p.a.f

/**
 * The year is read as a string, so any numeric handling is left to callers.
 */
@Keep
data class FairsYearsResponse(
    @f(name = "year") val year: String?
)
