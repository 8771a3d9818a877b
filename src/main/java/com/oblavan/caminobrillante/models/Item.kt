/*
 * Holds one record parsed from JSON with Gson, where each SerializedName ties a camelCase property
 * to its capitalized JSON key, such as PrecioCatalogo to precioCatalogo. Every property is a var,
 * so a parsed item can be changed in place, for example flagSeleccionado.
 */
package com.oblavan.caminobrillante.models

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover all twenty-two properties. Only codigoMarca,
 * codigoNivel and descripcionNivel are nullable. esCatalogo and flagDigitable are Int while the
 * other flags are Boolean, so those two JSON keys must hold numbers.
 */
data class Item(
    @SerializedName("CUV")
    var cUV: String,
    @SerializedName("CodigoEstrategia")
    var codigoEstrategia: String,
    @SerializedName("CodigoMarca")
    var codigoMarca: String?,
    @SerializedName("CodigoNivel")
    var codigoNivel: String?,
    @SerializedName("DescripcionCUV")
    var descripcionCUV: String,
    @SerializedName("DescripcionCortaCUV")
    var descripcionCortaCUV: String,
    @SerializedName("DescripcionMarca")
    var descripcionMarca: String,
    @SerializedName("DescripcionNivel")
    var descripcionNivel: String?,
    @SerializedName("EsCatalogo")
    var esCatalogo: Int,
    @SerializedName("EstrategiaID")
    var estrategiaID: Int,
    @SerializedName("FlagDigitable")
    var flagDigitable: Int,
    @SerializedName("FlagHabilitado")
    var flagHabilitado: Boolean,
    @SerializedName("FlagHistorico")
    var flagHistorico: Boolean,
    @SerializedName("FlagSeleccionado")
    var flagSeleccionado: Boolean,
    @SerializedName("FotoProductoMedium")
    var fotoProductoMedium: String,
    @SerializedName("FotoProductoSmall")
    var fotoProductoSmall: String,
    @SerializedName("Ganancia")
    var ganancia: Double,
    @SerializedName("MarcaID")
    var marcaID: Int,
    @SerializedName("PrecioCatalogo")
    var precioCatalogo: Double,
    @SerializedName("PrecioValorizado")
    var precioValorizado: Double,
    @SerializedName("TipoEstrategiaID")
    var tipoEstrategiaID: Int,
    @SerializedName("TipoOferta")
    var tipoOferta: Int
)
