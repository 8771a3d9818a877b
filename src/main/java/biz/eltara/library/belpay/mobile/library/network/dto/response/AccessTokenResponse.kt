/*
 * Holds a token reply parsed by Gson; absent keys leave nulls, and the expiry stays unparsed text.
 */
package biz.eltara.library.belpay.mobile.library.network.dto.response

import com.google.gson.annotations.SerializedName

data class AccessTokenResponse(
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("token_expires") var tokenExpires: String? = null
)
