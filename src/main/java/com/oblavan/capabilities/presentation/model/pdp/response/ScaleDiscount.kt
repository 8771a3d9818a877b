/*
 * Gson model of one discount tier: a range bounded by two BigDecimal amounts, plus a Float
 * discount value.
 */
package com.oblavan.capabilities.presentation.model.pdp.response

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class ScaleDiscount(
    @SerializedName("MontoDesde")
    var amountFrom: BigDecimal,
    @SerializedName("MontoHasta")
    var amountUpto: BigDecimal,
    @SerializedName("PorDescuento")
    var discountBy: Float,
)
