/*
 * Pairs a total count with a product list read from JSON; either stays null when its key is
 * absent.
 */
package com.oblavan.common.model.relatedoffer

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.product.Product

data class ProductDataDetails(

    @SerializedName("Total")
    var total: Int? = null,

    @SerializedName("Productos")
    var products: List<Product>? = null
)
