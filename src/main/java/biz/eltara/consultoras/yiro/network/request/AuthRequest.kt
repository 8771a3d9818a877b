/*
 * Gson request body carrying two public keys, one for JWS and one for JWE, plus an integer
 * exchange value.
 */
package biz.eltara.consultoras.yiro.network.request

import com.google.gson.annotations.SerializedName

data class AuthRequest(
    @SerializedName("jwsPublicKey") val jwsPublicKey: String,
    @SerializedName("jwePublicKey") val jwePublicKey: String,
    @SerializedName("exchange") val exchange: Int
)
