/*
 * Moshi-mapped entry whose Kotlin names differ from the JSON keys for name (coname) and id
 * (idcompanies).
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep data class CoAllResponse(
    @Json(name = "coname") val name: String,
    @Json(name = "email") val email: String,
    @Json(name = "idcompanies") val id: String,
    @Json(name = "logo") val logo: String,
    @Json(name = "mtchs") val mtchs: String,
    @Json(name = "website") val website: String
) {
    // Identity-based equality instead of the generated field comparison
    override fun equals(other: Any?): Boolean {
        // Two entries with identical fields stay unequal, so sets, distinct() and list diffing
        // treat each parsed object as unique.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
