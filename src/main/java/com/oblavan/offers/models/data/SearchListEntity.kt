package com.oblavan.offers.models.data

import com.google.gson.annotations.SerializedName

/**
 * One menu entry of a Gana+ count request: its id, lever and filters.
 */
data class SearchListEntity(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("palanca")
    var lever: String? = null,
    @SerializedName("filtros")
    var filters: List<SearchFilterEntity>? = emptyList()
)
