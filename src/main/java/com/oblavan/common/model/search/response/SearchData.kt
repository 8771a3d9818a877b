/*
 * Gson model of a search result holding a total count, a product list and a filter list.
 */
package com.oblavan.common.model.search.response

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.search.SearchFilter

/**
 * Every property defaults to null, so a missing JSON key leaves its property null.
 */
data class SearchData(
    @SerializedName("Total")
    var total: Int? = null,
    @SerializedName("Productos")
    var products: List<Product>? = null,
    @SerializedName("Filtros")
    var filters: List<SearchFilter>? = null
)
