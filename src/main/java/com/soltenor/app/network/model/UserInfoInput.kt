/*
 * Request body sending a single nullable username under the JSON key username.
 */
package com.soltenor.app.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UserInfoInput(
    @Json(name = "username") val username: String?
)
