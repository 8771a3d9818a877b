/*
 * Immutable JSON body whose five text fields are non-nullable, and whose amount travels as a
 * string rather than a number.
 */
package biz.eltara.library.belpay.mobile.library.network.dto.request

import com.google.gson.annotations.SerializedName

/**
 * additionalInfoList defaults to an empty set, which Gson writes as [] instead of omitting it.
 */
data class ValidatePaymentRequest(
        @SerializedName("description")
        val description: String,
        @SerializedName("transaction_amount")
        val transactionAmount: String,
        @SerializedName("transaction_currency")
        val transactionCurrency: String,
        @SerializedName("payment_type_id")
        val paymentTypeId: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("additional_info")
        var additionalInfoList: Set<Any> = mutableSetOf()
)
