package com.oblavan.offers.models.data

import com.google.gson.annotations.SerializedName

/**
 * One sort criterion of a Gana+ search: the field sorted on and the direction.
 */
data class SearchOrdenEntity(
    @SerializedName(value = "campo", alternate = ["Campo"])
    var campo: String? = null,
    @SerializedName(value = "tipo", alternate = ["Tipo"])
    var tipo: String? = null
)
