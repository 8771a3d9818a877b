/*
 * Gson request body that carries a card id and a user id.
 */
package biz.eltara.consultoras.yiro.network.request

import com.google.gson.annotations.SerializedName

data class ActivateCardRequest(
    @SerializedName("cardId")
    val cardId: String,
    @SerializedName("userId")
    val userId: String
)
