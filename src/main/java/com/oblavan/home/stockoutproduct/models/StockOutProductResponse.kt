/*
 * Wraps a reply parsed by Gson: the Code, Message and Data keys fill nullable fields, and Data
 * holds the product entries.
 */
package com.oblavan.home.stockoutproduct.models

import com.google.gson.annotations.SerializedName

data class StockOutProductResponse(
    @SerializedName("Code") var code: String? = null,
    @SerializedName("Message") var message: String? = null,
    @SerializedName("Data") var data: List<StockOutProductData>? = null
)
