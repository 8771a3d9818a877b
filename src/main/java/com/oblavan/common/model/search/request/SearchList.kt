/*
 * Describes one search entry as a Gson-mapped data class: an id, lever, origin code, query text
 * and filters.
 */
package com.oblavan.common.model.search.request

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.search.SearchFilter

/**
 * Because filters starts as an empty list, it is sent as [] unless it is set to null.
 */
data class SearchList(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("palanca")
    var lever: String? = null,
    @SerializedName("origenExperiencia")
    var originExperience: Int? = null,
    @SerializedName("textoBusqueda")
    var searchText: String? = null,
    @SerializedName("filtros")
    var filters: List<SearchFilter>? = emptyList()
)
