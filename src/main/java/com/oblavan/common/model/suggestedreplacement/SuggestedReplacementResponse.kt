/*
 * Maps a JSON reply through Gson, carrying the Code and Message strings alongside an optional list
 * of Product entries.
 */
package com.oblavan.common.model.suggestedreplacement

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.product.Product

data class SuggestedReplacementResponse(
    @SerializedName("Code")
    var code: String? = null,
    @SerializedName("Message")
    var message: String? = null,
    @SerializedName("Data")
    var data: List<Product>? = null
)
