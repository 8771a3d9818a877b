/*
 * Holds one category entry with only nullable, immutable fields: Int fields default to 0 and
 * ImagenAncha to false, while the String, Double and Any fields default to null.
 */
package com.oblavan.common.model.searchcategory

/**
 * Fields typed Any accept any value, so readers must cast them before use.
 */
data class CategoryDataItem(
    val Cantidad: Int? = 0,
    val Codigo: String? = null,
    val ColorFondoApp: Any? = null,
    val ColorTextoApp: Any? = null,
    val Descripcion: Any? = null,
    val Icono: String? = null,
    val IdFiltro: Int? = 0,
    val IdPadre: Int? = 0,
    val IdSeccion: Any? = null,
    val Imagen: String? = null,
    val ImagenAncha: Boolean? = false,
    val Nombre: String? = null,
    val NombreGrupo: Any? = null,
    val OrdenApp: Int? = 0,
    val UrlImagenGrupo: String? = null,
    val ValorMaximo: Double? = null,
    val ValorMinimo: Double? = null
)
