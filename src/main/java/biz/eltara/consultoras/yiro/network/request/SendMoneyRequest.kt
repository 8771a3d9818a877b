/*
 * Describes a money transfer as a Gson JSON body: sender and receiver card identifiers plus an
 * amount held as a string.
 */
package biz.eltara.consultoras.yiro.network.request

import biz.eltara.consultoras.yiro.model.SendMoneyRequestUserCardId
import com.google.gson.annotations.SerializedName

/**
 * Callers that omit the optional fields get fee and tax "0.00", description "Bank transfer",
 * source "Transfer" and externalId "-"; passing null explicitly replaces these defaults.
 */
data class SendMoneyRequest(
    @SerializedName("sender")
    val sender: SendMoneyRequestUserCardId,
    @SerializedName("receiver")
    val receiver: SendMoneyRequestUserCardId,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("fee")
    val fee: String? = "0.00",
    @SerializedName("tax")
    val tax: String? = "0.00",
    @SerializedName("description")
    val description: String? = "Bank transfer",
    @SerializedName("source")
    val source: String? = "Transfer",
    @SerializedName("externalId")
    val externalId: String? = "-"
)
