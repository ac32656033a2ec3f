package com.soltenor.app.network.model

import androidx.annotation.Keep
import c.p.a.f

/**
 * Name maps to coname and id to idcompanies, and every field is non-null.
 */
@Keep data class CoListResponse(
    @f(name = "booth") val booth: String,
    @f(name = "coname") val name: String,
    @f(name = "email") val email: String,
    @f(name = "hname") val hname: String,
    @f(name = "idcompanies") val id: String,
    @f(name = "logo") val logo: String,
    @f(name = "mtchs") val mtchs: String,
    @f(name = "website") val website: String
) {
    // Identity-based equality instead of the generated field comparison
    override fun equals(other: Any?): Boolean {
        // Any.equals compares references, so list items never match by content.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // This uses the identity hash, consistent with the identity-based equals above.
        return super.hashCode()
    }
}
