package com.oblavan.common.model.addtocart.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of PUT api/v1.2/Pedido, the quantity change made from the checkout: the same envelope
 * as AddToCartResponse.
 */
data class AddToCartResponseFromCheckOut(
    @SerializedName("Code")
    val code: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val data: AddToCartResponseData? = null
)
