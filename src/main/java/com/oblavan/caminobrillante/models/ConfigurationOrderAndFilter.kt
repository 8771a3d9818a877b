/*
 * Pairs sort options and search filters, which Gson maps from the keys Ordenamientos and Filtros;
 * both lists default to empty.
 */
package com.oblavan.caminobrillante.models

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.search.SearchFilter

data class ConfigurationOrderAndFilter(
    @SerializedName("Ordenamientos")
    var orderByData: List<OrderBy> = emptyList(),
    @SerializedName("Filtros")
    var filterByData: List<SearchFilter> = emptyList()
)
