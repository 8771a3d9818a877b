/*
 * Outer envelope of a debt reply: a code, a message and the debt payload.
 */
package com.oblavan.common.model.debt

import com.google.gson.annotations.SerializedName

/**
 * A missing "data" key yields an empty DebtData.
 */
data class DebtDataResponse(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val debtData: DebtData = DebtData()
)
