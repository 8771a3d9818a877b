/*
 * Describes one brand entry as Gson reads it from Spanish-keyed JSON, mapping each key such as
 * "Nombre" or "IdPadre" to an English property. BrandData keeps a list of these under "Data".
 * Every parameter has a default, so BrandDataItem() builds an empty item. Numeric and boolean
 * fields default to their type's emptyValue() from core utils. Nullable strings default to "".
 */
package com.oblavan.offers.models.data

import com.google.gson.annotations.SerializedName
import com.oblavan.core.utils.emptyValue

/**
 * appOrder is the only var, so an item's order can be reassigned after parsing while every other
 * field stays fixed.
 */
data class BrandDataItem(
        @SerializedName("Codigo")
        val code: String = "",
        @SerializedName("Nombre")
        val name: String = "",
        @SerializedName("Descripcion")
        val description: String? = "",
        @SerializedName("OrdenApp")
        var appOrder: Int = Int.emptyValue(),
        @SerializedName("ColorTextoApp")
        val appTextColor: String? = "",
        @SerializedName("ColorFondoApp")
        val appBackgroundColor: String? = "",
        @SerializedName("ValorMinimo")
        val minValue: Double = Double.emptyValue(),
        @SerializedName("ValorMaximo")
        val maxValue: Double = Double.emptyValue(),
        @SerializedName("NombreGrupo")
        val groupName: String? = "",
        @SerializedName("IdFiltro")
        val filterId: Int = Int.emptyValue(),
        @SerializedName("IdPadre")
        val parentId: Int = Int.emptyValue(),
        @SerializedName("IdSeccion")
        val sectionId: String? = "",
        @SerializedName("UrlImagenGrupo")
        val groupImageUrl: String? = "",
        @SerializedName("Cantidad")
        val quantity: Int = Int.emptyValue(),
        @SerializedName("Imagen")
        val imageUrl: String? = "",
        @SerializedName("ImagenAncha")
        val wideImage: Boolean = Boolean.emptyValue(),
        @SerializedName("Icono")
        val icon: String? = ""
)
