/*
 * Gson reads Code and Message as strings that default to empty, and Data as an untyped Any.
 */
package com.oblavan.order.models.multibillingdate

import com.google.gson.annotations.SerializedName

data class ChangeMultiBillingResponse(

    @SerializedName("Code")
    val code: String = "",

    @SerializedName("Message")
    val message: String = "",

    @SerializedName("Data")
    val data : Any? = null
)
