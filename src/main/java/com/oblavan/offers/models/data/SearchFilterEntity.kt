package com.oblavan.offers.models.data

import com.google.gson.annotations.SerializedName

/**
 * A filter group of a Gana+ search request; options may be null.
 */
data class SearchFilterEntity(
    @SerializedName("NombreGrupo")
    var groupName: String? = null,
    @SerializedName("Opciones")
    var options: List<SearchFilterChildEntity>? = null
)
