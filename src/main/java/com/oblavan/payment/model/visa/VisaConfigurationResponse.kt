package com.oblavan.payment.model.visa

import com.google.gson.annotations.SerializedName

/**
 * The legacy envelope (Code / Message / Data) around the VisaNet configuration.
 */
data class VisaConfigurationResponse(
    @SerializedName("Code")
    val code: String = "",
    @SerializedName("Message")
    val message: String = "",
    @SerializedName("Data")
    val data: VisaConfiguration? = null
)
