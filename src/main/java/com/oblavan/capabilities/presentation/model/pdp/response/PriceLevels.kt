/*
 * One quantity tier with total amount and net price, mapped by Gson from Cantidad, MontoTotal and
 * PrecioNeto.
 */
package com.oblavan.capabilities.presentation.model.pdp.response

import com.google.gson.annotations.SerializedName

data class PriceLevels(
    @SerializedName("Cantidad")
    var quantity: Int?,
    @SerializedName("MontoTotal")
    var totalAmount: Double?,
    @SerializedName("PrecioNeto")
    var netPrice: Double?
)
