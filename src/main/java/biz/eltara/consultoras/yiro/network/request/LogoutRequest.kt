/*
 * Builds a logout body holding a JWE public key plus a delete parameter, which Gson writes as
 * delParam.
 */
package biz.eltara.consultoras.yiro.network.request

import com.google.gson.annotations.SerializedName

data class LogoutRequest(
    @SerializedName("jwePublicKey")
    val jwePublicKey: String,
    @SerializedName("delParam")
    val deleteParam: String = DELETE_PARAM_VALUE
) {
    companion object {
        /**
         * Sent as delParam whenever the caller gives no other value.
         */
        const val DELETE_PARAM_VALUE = "timeSession"
    }
}
