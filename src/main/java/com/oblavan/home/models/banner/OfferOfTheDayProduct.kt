/*
 * Holds one offer-of-the-day product as Gson reads it from JSON, with each property bound to the
 * JSON key of the same name through SerializedName.
 */
package com.oblavan.home.models.banner

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a key
 * absent from the JSON keeps its default value.
 */
data class OfferOfTheDayProduct(
    @SerializedName("cuv") val cuv: String = "",
    @SerializedName("sap") val sap: String = "",
    @SerializedName("brand") val brand: String = "",
    @SerializedName("image") val image: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("inStock") val inStock: Boolean = false,
    @SerializedName("strategyCode") val strategyCode: String = "",
    @SerializedName("strategyCodeType") val strategyCodeType: String = "",
    @SerializedName("expires") val expires: String = "",
    @SerializedName("analytics") val analytics: List<AnalyticItem> = emptyList()
)
