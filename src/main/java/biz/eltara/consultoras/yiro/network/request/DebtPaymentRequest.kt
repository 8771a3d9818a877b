/*
 * Carries a debt payment's currency code, amount and debt value as Gson-named strings.
 */
package biz.eltara.consultoras.yiro.network.request

import com.google.gson.annotations.SerializedName

/**
 * The amount is a String, so its number format is the caller's choice.
 */
data class DebtPaymentRequest(
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("amount")
    val amount: String,

    @SerializedName("debt")
    val debt: String
)
