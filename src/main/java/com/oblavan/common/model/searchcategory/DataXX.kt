/*
 * Holds one entry's values as an immutable data class; equals, hashCode, copy and componentN cover
 * all seventeen properties.
 */
package com.oblavan.common.model.searchcategory

/**
 * Callers must pass IdSeccion, ValorMaximo, ValorMinimo and each Any? property, since these have
 * no default.
 */
data class DataXX(
        val Cantidad: Int?=0,
        val Codigo: String?="",
        val ColorFondoApp: Any?,
        val ColorTextoApp: Any?,
        val Descripcion: Any?,
        val Icono: Any?,
        val IdFiltro: Int?=0,
        val IdPadre: Int?=0,
        val IdSeccion: Any,
        val Imagen: String?="",
        val ImagenAncha: Boolean?=false,
        val Nombre: String?="",
        val NombreGrupo: Any?,
        val OrdenApp: Int?=0,
        val UrlImagenGrupo: String?="",
        val ValorMaximo: Double?,
        val ValorMinimo: Double?

)
