/*
 * Describes one item for analytics as a flat set of Gson-mapped fields. Every field has a default,
 * so an instance can be built from only the values at hand.
 */
package com.oblavan.home.models.banner

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so the JSON key stays fixed even if the property
 * is renamed. Price is text, while index and quantity are integers defaulting to 0.
 */
data class AnalyticItem(
    @SerializedName("itemId") val itemId: String = "",
    @SerializedName("itemName") val itemName: String = "",
    @SerializedName("index") val index: Int = 0,
    @SerializedName("itemBrand") val itemBrand: String = "",
    @SerializedName("itemCategory") val itemCategory: String = "",
    @SerializedName("itemCategory2") val itemCategory2: String = "",
    @SerializedName("itemCategory3") val itemCategory3: String = "",
    @SerializedName("itemCategory4") val itemCategory4: String = "",
    @SerializedName("itemCategory5") val itemCategory5: String = "",
    @SerializedName("itemVariant") val itemVariant: String = "",
    @SerializedName("affiliation") val affiliation: String = "",
    @SerializedName("price") val price: String = "",
    @SerializedName("quantity") val quantity: Int = 0
)
