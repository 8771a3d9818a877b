/*
 * Gson-mapped payment entry holding an enabled flag, its nested configuration and a card-payment
 * flag.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class PaymentData(
    @SerializedName("enabled")
    val isEnabled: Boolean,
    @SerializedName("configuration")
    val configuration: PaymentConfiguration,
    @SerializedName("isCardPaymentEnabled")
    val isCardPaymentEnabled: Boolean
)
