/*
 * Holds one chosen prize record that Gson reads from and writes to JSON, where each
 * @SerializedName maps a Spanish JSON key onto an English property name. All properties are
 * nullable and default to null, so a key missing from the JSON leaves its property null.
 */
package com.oblavan.order.models

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.product.Analytics
import com.oblavan.capabilities.presentation.model.product.ComponentesAnalytic

/**
 * Properties are var, so callers can change a parsed instance in place. The analytics properties
 * reuse the product presentation model's Analytics and ComponentesAnalytic types, and
 * componentAnalytics can be null as well as empty.
 */
data class ChosenPrizeData(
    @SerializedName(value = "OfertaFinalID")
    var finalOfferID: Int? = null,
    @SerializedName(value = "IdPremio")
    var prizeID: Int? = null,
    @SerializedName(value = "Nombre")
    var name: String? = null,
    @SerializedName(value = "Descripcion")
    var description: String? = null,
    @SerializedName(value = "ImagenURL")
    var imageURL: String? = null,
    @SerializedName(value = "StockInicial")
    var initialStock: Int? = null,
    @SerializedName(value = "StockActual")
    var currentStock: Int? = null,
    @SerializedName(value = "Activo")
    var active: Boolean? = null,
    @SerializedName(value = "Orden")
    var order: Int? = null,
    @SerializedName(value = "Elegido")
    var chosen: Boolean? = null,

    @SerializedName(value = "CUV")
    var cuv: String? = null,
    @SerializedName(value = "Precio")
    var price: Double? = null,
    @SerializedName(value = "MarcaID")
    var brandID: Int? = null,
    @SerializedName(value = "Analytics")
    var analytics : Analytics? = null,
    @SerializedName(value = "ComponentesAnalytics")
    var componentAnalytics: List<ComponentesAnalytic>? = null
)
