/*
 * One quantity-and-price tier, read by Gson from Cantidad and Precio; either may be null.
 */
package com.oblavan.capabilities.presentation.model.pdp.response

import com.google.gson.annotations.SerializedName

data class OfferLevels(
    @SerializedName("Cantidad")
    var quantity: Int?,
    @SerializedName("Precio")
    var price: Double?
)
