/*
 * Holds one tone entry of a product as parsed by Gson, with each property bound to its capitalized
 * JSON key through @SerializedName.
 */
package com.oblavan.capabilities.presentation.model.product

import com.google.gson.annotations.SerializedName
import com.oblavan.core.utils.emptyValue

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use,
 * and keys missing from the JSON keep these defaults; precioOferta falls back to
 * Double.emptyValue().
 */
data class Tono(
    @SerializedName("CodigoSap")
    val codigoSap: String = "",
    @SerializedName("Nombre")
    val nombre: String = "",
    @SerializedName("Imagen")
    val imagen: String = "",
    @SerializedName("ImagenPapi")
    val imagenPapi: String = "",
    @SerializedName("Color")
    val color: String = "",
    @SerializedName("ColorCodigo")
    val colorCodigo: String = "",
    @SerializedName("DescripcionTonoTipo")
    val descripcionTonoTipo: String = "",
    @SerializedName("Cuv")
    val cuv: String = "",
    @SerializedName("PrecioOferta")
    val precioOferta: Double = Double.emptyValue(),
    @SerializedName("Digitable")
    val digitable: Boolean = false,
    @SerializedName("Grupo")
    val grupo: String = "",
    @SerializedName("MarcaId")
    val marcaId: Int = 0,
    @SerializedName("Agotado")
    val agotado: Boolean = false,
    @SerializedName("StockDisponible")
    val stockDisponible: Int = 0
)
