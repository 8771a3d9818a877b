/*
 * Single-field JSON body that carries a public key string under jwePublicKey.
 */
package biz.eltara.consultoras.yiro.network.request

import com.google.gson.annotations.SerializedName

data class RefreshRequest(
    @SerializedName("jwePublicKey") val jwePublicKey: String
)
