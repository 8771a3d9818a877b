/*
 * Describes a product component and its selectable options, filled by Gson from Spanish JSON keys;
 * each option is itself a ComponentsOptions, so options nest to any depth.
 */
package com.oblavan.capabilities.presentation.model.pdp.response

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so keys absent
 * from the JSON keep these defaults: -1 for ids and stock, empty strings, 0.0 prices.
 */
data class ComponentsOptions(
    @SerializedName("Agotado")
    var agotado: Boolean = false,
    @SerializedName("CodigoEstrategia")
    var codigoEstrategia: Int? = -1,
    @SerializedName("CodigoProducto")
    var codigoProducto: String? = "",
    @SerializedName("ColorCodigo")
    var colorCodigo: String? = "",
    @SerializedName("CUV")
    var cuv: String? = "",
    @SerializedName("DescripcionTonoTipo")
    var descripcionTonoTipo: String? = "",
    @SerializedName("EstrategiaId")
    var estrategiaId: Int? = -1,
    @SerializedName("ImagenProducto")
    var imagenProducto: String? = "",
    @SerializedName("ImagenURL")
    var imagenURL: String? = "",
    @SerializedName("MarcaId")
    var marcaID: Int? = -1,
    @SerializedName("NombreMarca")
    var nombreMarca: String? = "",
    @SerializedName("NombreOferta")
    var nombreOferta: String? = "",
    @SerializedName("NombreOpcion")
    var nombreOpcion: String? = "",
    @SerializedName("Opciones")
    var opciones: List<ComponentsOptions> = listOf(),
    @SerializedName("PrecioCatalogo")
    var precioCatalogo: Double? = 0.0,
    @SerializedName("PrecioValorizado")
    var precioValorizado: Double? = 0.0,
    @SerializedName("StockDisponible")
    var stockDisponible: Int? = -1,
    @SerializedName("SubGrupo")
    var subGrupo: String? = "",
    @SerializedName("Volumen")
    var volumen: String? = "",
)
