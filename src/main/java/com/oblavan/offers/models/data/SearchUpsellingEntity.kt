/*
 * Upselling part of the search request: Cuv, a product price and a string list, each under its
 * annotated key, defaulting to empty or zero.
 */
package com.oblavan.offers.models.data

import com.google.gson.annotations.SerializedName

data class SearchUpsellingEntity(
    @SerializedName("Cuv")
    var cuv: String = "",
    @SerializedName("PrecioProducto")
    var precioProducto: Double = 0.0,
    @SerializedName("ListSapComponente")
    var listSapComponente: List<String> = emptyList()
)
