/*
 * Gson maps the JSON keys CUV, Cantidad and Grupo onto these nullable, mutable properties.
 */
package com.oblavan.capabilities.presentation.model.pdp.response

import com.google.gson.annotations.SerializedName

data class AddedOptions(
    @SerializedName("CUV")
    var cuv: String?,
    @SerializedName("Cantidad")
    var quantity: Int?,
    @SerializedName("Grupo")
    var group: String?,
)
