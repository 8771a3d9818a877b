/*
 * Gson model for one pending debt inside DebtData.pendingDebts, with its breakdown lines, amount,
 * expiry flag and due date.
 */
package com.oblavan.common.model.debt

import com.google.gson.annotations.SerializedName

/**
 * isOrder is an Int, not a Boolean, and only dueDate and message are nullable.
 */
data class PendingDebt(
    @SerializedName("description")
    val description: String,
    @SerializedName("campaign")
    val campaign: String,
    @SerializedName("isOrder")
    val isOrder: Int,
    @SerializedName("pendingDebtFullDescriptions")
    val fullDescription: List<FullDescription>,
    @SerializedName("debtAmount")
    val debtAmount: Double,
    @SerializedName("isExpire")
    val isExpire: Boolean,
    @SerializedName("dueDate")
    val dueDate: String?,
    @SerializedName("message")
    val message: String?
)
