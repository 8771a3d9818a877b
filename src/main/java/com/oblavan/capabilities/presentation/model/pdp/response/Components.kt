package com.oblavan.capabilities.presentation.model.pdp.response

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.util.CountryUtils

/**
 * One component of an offer ("Componentes" in the product response): the product it stands for,
 * its images and texts, and the options (tones, variants) the consultant can choose among. The
 * whole object is also carried as JSON in navigation routes, so every field has a default and
 * Gson can build it without a constructor call.
 */
data class Components(
    @SerializedName("CUV")
    var cuv: String? = "",
    @SerializedName("Grupo")
    var grupo: Int? = null,
    @SerializedName("MarcaID")
    var marcaID: Int? = null,
    @SerializedName("NombreMarca")
    var nombreMarca: String? = "",
    @SerializedName("IndicadorDigitable")
    var indicadorDigitable: Boolean? = null,
    @SerializedName("FactorRepeticion")
    var factorRepeticion: Int? = null,
    @SerializedName("FactorCuadre")
    var squareFactor: Int? = null,
    @SerializedName("NombreComercial")
    var nombreComercial: String? = "",
    @SerializedName("Agotado")
    var agotado: Boolean? = null,
    @SerializedName("DescripcionPlural")
    var descripcionPlural: String? = "",
    @SerializedName("DescripcionSingular")
    var descripcionSingular: String? = "",
    @SerializedName("Opciones")
    var opciones: List<ComponentsOptions> = listOf(),
    @SerializedName("CodigoProducto")
    var codigoProducto: String? = "",
    @SerializedName("ImagenURL")
    var imagenURLOld: String? = "",
    @SerializedName("ImagenURLResize")
    var imagenURLResized: String? = "",
    @SerializedName("ListaImagenURL")
    var listaImagenURLOld: List<String?>? = null,
    @SerializedName("ListaImagenURLResize")
    var listaImagenURLResized: List<String?>? = null,
    @SerializedName("PrecioUnitario")
    var precioUnitario: Double? = null,
    @SerializedName("Descripcion")
    var descripcion: String? = "",
    @SerializedName("Especificaciones")
    var especificaciones: List<String>? = null,
    @SerializedName("Secciones")
    var secciones: List<Sections>? = null,
    @SerializedName("FlagFavorito")
    var flagFavorito: Boolean? = null,
    @SerializedName("TextoFoto")
    var textoFoto: String? = "",
    @SerializedName("TextoLegal")
    var textoLegal: String? = "",
    @SerializedName("EsRegalo")
    var esRegalo: Boolean? = null,
) {
    /**
     * The component's main image: the resized one when image optimizations are enabled remotely,
     * else the original (as ProductListResponseData.imageURL).
     */
    val imagenURL: String?
        get() = if (CountryUtils.enableImageOptimizationsRemote) imagenURLResized else imagenURLOld

    /**
     * The component's images, chosen between the resized and the original list like imagenURL.
     */
    val listaImagenURL: List<String?>?
        get() = if (CountryUtils.enableImageOptimizationsRemote) listaImagenURLResized else listaImagenURLOld
}
