/*
 * Maps the result of a debt payment, reading each field from the JSON key named in its
 * SerializedName annotation.
 */
package biz.eltara.consultoras.yiro.network.response

import com.google.gson.annotations.SerializedName

/**
 * All five fields are non-nullable strings with no defaults, and amount is a string rather than a
 * number.
 */
data class DebtPaymentResponse(
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("transactionDate")
    val transactionDate: String,
    @SerializedName("transactionIdentifier")
    val transactionIdentifier: String
) : BaseResponse()
