/*
 * One hall entry decoded from JSON, mapping hname to name and idhalls to id, both nullable.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class HallsResponse(
    @Json(name = "hname")
    val name: String?,
    @Json(name = "idhalls")
    val id: String?
)
