/*
 * Carries the result of an account-statement email request as a load status, the server's success
 * flag and its message.
 */
package com.oblavan.payment.model.history

import com.google.gson.annotations.SerializedName
import com.oblavan.core.utils.DataStatus

data class AccountStatementEmailResponse(
    val status: DataStatus = DataStatus.Empty,
    @SerializedName("success") val success: Boolean = true,
    @SerializedName("message") val message: String = ""
)
