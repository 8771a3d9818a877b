package com.oblavan.common.model.addtocart.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of POST api/v1.2/Pedido: Code "0000", "2010" or "2011" means the product was added;
 * any other code carries the reason in Message.
 */
data class AddToCartResponse(
    @SerializedName("Code")
    val code: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val data: AddToCartResponseData? = null
)
