/*
 * Holds a response that Gson fills from the JSON keys Code, Message and Data.
 */
package com.oblavan.common.model.suggestedcart

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.suggestedcart.SuggestedCartProduct

/**
 * Every property defaults to null, so any key missing from the JSON stays null.
 */
data class SuggestedCartResponse(
    @SerializedName("Code") var code: String? = null,
    @SerializedName("Message") var message: String? = null,
    @SerializedName("Data") var orderData: List<SuggestedCartProduct>? = null,
)
