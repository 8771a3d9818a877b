/*
 * Gson model of an upselling query: a product code, its price and a component list.
 */
package com.oblavan.common.model.search.request

import com.google.gson.annotations.SerializedName
import com.oblavan.core.utils.emptyValue

/**
 * Constructing it without arguments gives non-null defaults from the emptyValue helpers.
 */
data class SearchUpselling(
    @SerializedName("cuv")
    var cuv: String = String.emptyValue(),
    @SerializedName("precioProducto")
    var productPrice: Double = Double.emptyValue(),
    @SerializedName("listSapComponente")
    var listSapComponent: List<String> = emptyList()
)
