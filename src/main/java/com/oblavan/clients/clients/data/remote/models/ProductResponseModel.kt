/*
 * Holds one product line that Gson parses from JSON, with each field accepting either a
 * capitalized or a camel-case key through its alternate name.
 */
package com.oblavan.clients.clients.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and missing keys
 * keep 0 or null.
 */
data class ProductResponseModel(
    @SerializedName(value = "PedidoDetalleID", alternate = ["pedidoDetalleID"])
    var productMovementID: Int = 0,

    @SerializedName(value = "MovimientoId", alternate = ["movementId"])
    var movementId: Int = 0,

    @SerializedName(value = "ClienteID", alternate = ["clienteID"])
    var clientID: Int = 0,

    @SerializedName(value = "Cantidad", alternate = ["cantidad"])
    var quantity: Int = 0,

    @SerializedName(value = "CUV", alternate = ["cuv"])
    var cuv: String? = null,

    @SerializedName(value = "Descripcion", alternate = ["descripcion"])
    var description: String? = null,

    @SerializedName(value = "PrecioUnidad", alternate = ["precioUnidad"])
    var price: Double = 0.0
)
