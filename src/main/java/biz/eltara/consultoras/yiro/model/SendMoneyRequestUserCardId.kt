package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

/**
 * Data class for response card id
 */
data class SendMoneyRequestUserCardId (
	@SerializedName("cardId")
	val cardId: String
)
