/*
 * Holds remote-config URLs parsed by Gson, each under the JSON key named in its annotation.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class Urls(
    @SerializedName("chatbot")
    val chatbot: String,
    @SerializedName("instantDelivery")
    val instantDelivery: String,
    @SerializedName("onboarding")
    val onboarding: String,
    @SerializedName("somosWeb")
    val somosWeb: String,
    @SerializedName("event")
    val event: String,
    @SerializedName("agile_url")
    val agilePayment: String,
    @SerializedName("whatsapp_commerce")
    val whatsappCommerce: String
)
