/*
 * Gson model of the "data" object in a debt reply; because every field has a default, keys missing
 * from the JSON keep these values.
 */
package com.oblavan.common.model.debt

import com.google.gson.annotations.SerializedName

/**
 * The amount is kept as the JSON string from key "debt", while the error text comes from the
 * capitalised key "Error".
 */
data class DebtData(
    @SerializedName("debt")
    val amount: String = "",
    @SerializedName("dueDate")
    val dueDate: String? = null,
    @SerializedName("hasCreditBalance")
    val hasCreditBalance: Boolean = false,
    @SerializedName("pendingDebts")
    val pendingDebts: List<PendingDebt>? = emptyList(),
    @SerializedName("transactions")
    val transactions: List<Transaction> = emptyList(),
    @SerializedName("Error")
    val error: String? = ""
)
