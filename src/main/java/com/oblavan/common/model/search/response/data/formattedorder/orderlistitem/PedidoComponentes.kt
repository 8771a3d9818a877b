/*
 * Order-item component record that Gson builds from JSON; each field is nullable and defaults to
 * null, so any key missing from the response stays null.
 */
package com.oblavan.common.model.search.response.data.formattedorder.orderlistitem

import com.google.gson.annotations.SerializedName

/**
 * Parsing follows the SerializedName keys, not the property names, so the JSON key
 * FactorRepeticion lands in factorRepetecion.
 */
data class PedidoComponentes(
    @SerializedName("SetDetalleId")
    var setDetalleId: Int? = null,
    @SerializedName("SetId")
    var setId: Int? = null,
    @SerializedName("CUV")
    var cuv: String? = null,
    @SerializedName("NombreProducto")
    var nombreProducto: String? = null,
    @SerializedName("Cantidad")
    var cantidad: Int? = null,
    @SerializedName("FactorRepeticion")
    var factorRepetecion: Int? = null,
    @SerializedName("PrecioUnidad")
    var precioUnidad: Double? = null
)
