/*
 * Describes one selectable filter option deserialized by Gson, and can nest further options of the
 * same type under SubOptions to form a tree.
 */
package com.oblavan.capabilities.presentation.model.search

import com.google.gson.annotations.SerializedName

data class SearchFilterChild(
        @SerializedName("IdFiltro")
        var filterId: String? = null,

        @SerializedName("NombreFiltro")
        var filterName: String? = null,

        @SerializedName("Cantidad")
        var amount: Int? = null,

        @SerializedName("Marcado")
        var marked: Boolean? = false,

        @SerializedName("SubOpciones")
        var subOptions: List<SearchFilterChild> = listOf(),

        @SerializedName(value = "min", alternate = ["Min"])
        var min: Int? = 0,

        @SerializedName(value = "max", alternate = ["Max"])
        var max: Int? = 0,

        @SerializedName(value = "idSeccion", alternate = ["IdSeccion"])
        var sectionId: String? = null,

        @SerializedName(value = "shouldOr", alternate = ["ShouldOr"])
        var shouldOr: Boolean? = false,

        @SerializedName(value="Descripcion")
        var Descripcion: String? = "",

        @SerializedName(value="Codigo")
        var Codigo: String? = "",

        var isSelected: Boolean = false
)
