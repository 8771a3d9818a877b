/*
 * Carries a Gson-mapped product total and list of Product items.
 */
package com.oblavan.order.models

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.product.Product

/**
 * Both fields are mutable and default to null.
 */
data class ProductDataDetails(
    @SerializedName("Total")
    var total: Int? = null,
    @SerializedName("Productos")
    var products: List<Product>? = null
)
