package com.oblavan.materials.data.repositories.models

import com.google.gson.annotations.SerializedName

/**
 * Represents a type as returned by the server.
 */
data class TypeResponseModel (
    /**
     * Unique identifier for the type.
     */
    @SerializedName("TipoId")
    val id: Int? = null,

    /**
     * Name of the type.
     */
    @SerializedName("Nombre")
    val name: String? = null,


    @SerializedName("Activo")
    val isActive: Boolean? = null
)
