package com.soltenor.app.network.model

import androidx.annotation.Keep
import c.p.a.f

/**
 * Property names differ from keys: language goes out as "lng", search as "srch"; page and year are
 * strings.
 */
@Keep
data class ForeignFairInput(
    @f(name = "lng") val language: String?,
    @f(name = "page") val page: String?,
    @f(name = "year") val year: String?,
    @f(name = "srch") val search: String?,
    @f(name = "now") val now: String?
)
