package com.soltenor.app.network.model

import androidx.annotation.Keep
import c.p.a.f

/**
 * Kotlin names differ from JSON keys: name is coname, id is idcompanies.
 */
@Keep data class CoAllResponse(
    @f(name = "coname") val name: String,
    @f(name = "email") val email: String,
    @f(name = "idcompanies") val id: String,
    @f(name = "logo") val logo: String,
    @f(name = "mtchs") val mtchs: String,
    @f(name = "website") val website: String
) {
    // Identity-based equality instead of the generated field comparison
    override fun equals(other: Any?): Boolean {
        // This calls Any.equals, so two responses with equal fields are still unequal.
        return super.equals(other)
    }

    /**
     * This matches equals, so each instance hashes by identity.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
