/*
 * Holds one named group of filter options, deserialized by Gson from the Spanish JSON keys shown.
 */
package com.oblavan.capabilities.presentation.model.search

import com.google.gson.annotations.SerializedName

data class SearchFilter(
        @SerializedName("NombreGrupo")
        var groupName: String? = null,

        @SerializedName("Opciones")
        var options: List<SearchFilterChild>? = null
)
