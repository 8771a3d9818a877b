/*
 * Gson maps the JSON keys Codigo and Valor onto this code and integer value pair.
 */
package com.oblavan.capabilities.presentation.model.product

import com.google.gson.annotations.SerializedName

data class OrigenPedidoWeb(
    @SerializedName("Codigo") val codigo: String,
    @SerializedName("Valor") val valor: Int
)
