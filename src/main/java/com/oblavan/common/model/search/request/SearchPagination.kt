/*
 * Gson model of a page request; deserialization also accepts capitalized keys, such as
 * "NumeroPagina" for pageNumber.
 */
package com.oblavan.common.model.search.request

import com.google.gson.annotations.SerializedName

data class SearchPagination(
    @SerializedName(value = "numeroPagina", alternate = ["NumeroPagina"])
    var pageNumber: Int,
    @SerializedName(value = "cantidad", alternate = ["Cantidad"])
    var numberOfItems: Int
)
