/*
 * JSON body holding only the user id, which Gson writes under userId.
 */
package biz.eltara.consultoras.yiro.network.request

import com.google.gson.annotations.SerializedName

data class RequestCardRequest(
    @SerializedName("userId") val userId: String
)
