/*
 * Gson maps `CategoriaId`, `Nombre` and `Activo` to nullable fields. A missing `Activo` stays null
 * rather than false.
 */
package com.oblavan.materials.data.repositories.models

import com.google.gson.annotations.SerializedName

data class CategoryResponseModel(
    @SerializedName("CategoriaId")
    val id: String? = null,

    @SerializedName("Nombre")
    val name: String? = null,

    @SerializedName("Activo")
    val isActive: Boolean? = null,
)
