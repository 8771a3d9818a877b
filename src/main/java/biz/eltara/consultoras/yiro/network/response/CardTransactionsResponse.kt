package biz.eltara.consultoras.yiro.network.response

import biz.eltara.consultoras.yiro.model.Transaction
import com.google.gson.annotations.SerializedName

/**
 * Card Transactions Response
 * Can bring one or many transaction information
 */
data class CardTransactionsResponse(
  @SerializedName("data")
    val data: List<Transaction> = listOf()
): BaseResponse()
