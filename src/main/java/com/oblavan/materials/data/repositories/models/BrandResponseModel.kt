/*
 * Gson maps the JSON keys `MarcaId` and `Nombre` onto nullable fields, leaving absent keys null.
 */
package com.oblavan.materials.data.repositories.models

import com.google.gson.annotations.SerializedName

data class BrandResponseModel(
    @SerializedName("MarcaId")
    val id: String? = null,

    @SerializedName("Nombre")
    val name: String? = null,
)
