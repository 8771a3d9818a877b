/*
 * Maps a JSON object with PascalCase keys such as Cuv, PrecioOferta and StockDisponible onto
 * non-null string, number and Boolean properties through Gson.
 */
package com.oblavan.capabilities.presentation.model.product

import com.google.gson.annotations.SerializedName

data class Fijo(
    @SerializedName("Cuv")
    val cuv: String,
    @SerializedName("PrecioOferta")
    val precioOferta: Double,
    @SerializedName("Digitable")
    val digitable: Boolean,
    @SerializedName("Grupo")
    val grupo: String,
    @SerializedName("MarcaId")
    val marcaId: Int,
    @SerializedName("Agotado")
    val agotado: Boolean,
    @SerializedName("StockDisponible")
    val stockDisponible: Int,
)
