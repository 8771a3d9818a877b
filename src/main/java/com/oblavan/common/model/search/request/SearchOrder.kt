/*
 * Gson model of one sort criterion: a field name and an order type, both nullable.
 */
package com.oblavan.common.model.search.request

import com.google.gson.annotations.SerializedName

data class SearchOrder(
    @SerializedName(value = "campo", alternate = ["Campo"])
    var field: String? = null,
    @SerializedName(value = "tipo", alternate = ["Tipo"])
    var type: String? = null
)
