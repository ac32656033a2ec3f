/*
 * Moshi-mapped entry that carries booth and hname on top of the same keys as CoAllResponse, all
 * non-null.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep data class CoListResponse(
    @Json(name = "booth") val booth: String,
    @Json(name = "coname") val name: String,
    @Json(name = "email") val email: String,
    @Json(name = "hname") val hname: String,
    @Json(name = "idcompanies") val id: String,
    @Json(name = "logo") val logo: String,
    @Json(name = "mtchs") val mtchs: String,
    @Json(name = "website") val website: String
) {
    // Identity-based equality instead of the generated field comparison
    override fun equals(other: Any?): Boolean {
        // Because equality is by reference, two parses of the same record never compare equal or
        // deduplicate.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Matches equals by using the identity hash, not one built from the fields.
        return super.hashCode()
    }
}
