/*
 * Wraps a Belpay configuration reply: a code and message, with the settings under Data, null when
 * absent.
 */
package com.oblavan.payment.model.belpay

import com.google.gson.annotations.SerializedName

data class BelpayConfigurationResponse(
    @SerializedName("Code") val code: String = "",
    @SerializedName("Message") val message: String = "",
    @SerializedName("Data") val data: BelpayConfiguration? = null
)
