/*
 * Gson reads cardId and userId here, plus the shared status fields inherited from BaseResponse.
 */
package biz.eltara.consultoras.yiro.network.response

import com.google.gson.annotations.SerializedName

data class ActivateCardResponse(
    @SerializedName("cardId") val cardId: String,
    @SerializedName("userId") val userId: String
) : BaseResponse()
