package com.oblavan.common.model.multibilling

import com.google.gson.annotations.SerializedName

/**
 * Answer of the multi-billing dates call: the billing dates of the campaign in Data.
 */
data class MultiBillingDatesResponse(
    @SerializedName("Code")
    val code: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val multiBillingDate: MultiBillingDate? = null
)
