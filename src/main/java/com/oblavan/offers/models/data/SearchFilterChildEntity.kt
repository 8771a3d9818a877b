package com.oblavan.offers.models.data

import com.google.gson.annotations.SerializedName

/**
 * One option of a filter group in a Gana+ search request, with its own sub-options.
 */
data class SearchFilterChildEntity(
    @SerializedName("IdFiltro")
    var filterId: String? = null,
    @SerializedName("NombreFiltro")
    var filterName: String? = null,
    @SerializedName("Cantidad")
    var amount: Int? = null,
    @SerializedName("Marcado")
    var marked: Boolean? = false,
    @SerializedName(value = "min", alternate = ["Min"])
    var min: Int? = 0,
    @SerializedName(value = "max", alternate = ["Max"])
    var max: Int? = 0,
    @SerializedName(value = "idSeccion", alternate = ["IdSeccion"])
    var sectionId: String? = null,
    @SerializedName(value = "shouldOr", alternate = ["ShouldOr"])
    var shouldOr: Boolean = false,
    @SerializedName("SubOpciones")
    var subOptions: List<SearchFilterChildEntity> = listOf()
)
