/*
 * Gson-mapped payment settings: a numeric code and an external URL string.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class PaymentConfiguration(
    @SerializedName("code")
    val code: Int,
    @SerializedName("externalUrl")
    val externalUrl: String
)
