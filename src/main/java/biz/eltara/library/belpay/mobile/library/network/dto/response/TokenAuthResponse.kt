/*
 * Carries the token string read from a JSON body's token key.
 */
package biz.eltara.library.belpay.mobile.library.network.dto.response

import com.google.gson.annotations.SerializedName

data class TokenAuthResponse(
    @SerializedName(value = "token") val token: String
)
