/*
 * Holds one nullable year string read from the Json key year.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class FairsYearsResponse(
    @Json(name = "year") val year: String?
)
