/*
 * Carries a Gson-parsed reply whose Code, Message and Data JSON keys fill these fields; data may
 * be null.
 */
package com.oblavan.payment.model.agile

import com.google.gson.annotations.SerializedName

data class AgileConfigurationResponse(
    @SerializedName("Code")
    val code: String = "",
    @SerializedName("Message")
    val message: String = "",
    @SerializedName("Data")
    val data: AgileConfiguration? = null
)
