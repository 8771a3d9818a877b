/*
 * Holds one discount tier that Gson fills from the JSON keys in the SerializedName annotations;
 * the amount range, percentage and minimum price are typed, and the other fields keep whatever
 * value Gson builds.
 */
package com.oblavan.order.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Gson can use the no-argument constructor, and any key
 * missing from the JSON leaves its field null.
 */
data class DiscountScaleData(
    @SerializedName("MontoDesde")
    var amountFrom: Double? = null,
    @SerializedName("MontoHasta")
    var amountTo: Double? = null,
    @SerializedName("PorDescuento")
    var percentageDiscount: Int? = null,
    @SerializedName("TipoParametriaOfertaFinal")
    var finalOfferParametryType: Any? = null,
    @SerializedName("PrecioMinimo")
    var minimumPrice: Double? = null,
    @SerializedName("Algoritmo")
    var algorithm: Any? = null,
    @SerializedName("Programa")
    var program: Any? = null,
    @SerializedName("NivelPrograma")
    var programLevel: Any? = null,
    @SerializedName("IndicadorDescuentoUnico")
    var uniqueDiscountIndicator: Int? = null
)
