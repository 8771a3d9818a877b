package biz.eltara.consultoras.yiro.network.request

import com.google.gson.annotations.SerializedName

/**
 * Data class for request body in change pin.
 *
 * @property pin PIN.
 */
data class ChangePinRequest(
    @SerializedName("pin") val pin: String
)
