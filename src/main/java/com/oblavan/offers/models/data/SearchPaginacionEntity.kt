package com.oblavan.offers.models.data

import com.google.gson.annotations.SerializedName

/**
 * The page asked for in a Gana+ search: the page number and how many items it holds.
 */
data class SearchPaginacionEntity(
    @SerializedName(value = "numeroPagina", alternate = ["NumeroPagina"])
    var numeroPagina: Int = 0,
    @SerializedName(value = "cantidad", alternate = ["Cantidad"])
    var cantidad: Int = 0
)
