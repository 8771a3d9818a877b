/*
 * Gson maps jwt, sessionId and the integer exchange of an authentication reply, plus the inherited
 * BaseResponse fields.
 */
package biz.eltara.consultoras.yiro.network.response

import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("jwt") val jwt: String,
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("exchange") val exchange: Int
) : BaseResponse()
