/*
 * Holds one suggested-cart product parsed from JSON, with each @SerializedName mapping a Spanish
 * wire key onto an English property. Every parameter has a default, so keys absent from the
 * payload keep those defaults, but an explicit JSON null still yields null.
 */
package com.oblavan.home.popups.model.response

import com.google.gson.annotations.SerializedName
import com.oblavan.core.utils.emptyValue

data class SuggestedCartData(
    @SerializedName("Titulo")
    val title: String? = "",
    @SerializedName("Descripcion")
    val description: String? = "",
    @SerializedName("Cuv")
    val cuv: String? = "",
    @SerializedName("MarcaId")
    val brandId: Int? = Int.emptyValue(),
    @SerializedName("TipoEstrategiaId")
    val strategyTypeId: Int? = Int.emptyValue(),
    @SerializedName("CuvDescripcion")
    val cuvDescription: String? = "",
    @SerializedName("ImagenUrl")
    val urlImage: String? = "",
    @SerializedName("Precio")
    val price: String? = null,
    @SerializedName("Precio2")
    val price2: String? = null,
    @SerializedName("PrecioValorizado")
    val valuedPrice: String? = null,
    @SerializedName("Ganancia")
    val earning: String? = null,
    @SerializedName("IndicadorMontoMinimo")
    val minimumAmountIndicator: String? = "",
    @SerializedName("CodigoProducto")
    val productCode: String? = ""
)
