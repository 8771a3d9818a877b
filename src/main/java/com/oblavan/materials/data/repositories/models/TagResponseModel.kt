package com.oblavan.materials.data.repositories.models

import com.google.gson.annotations.SerializedName

/**
 * Represents a tag as returned by the server; missing JSON keys stay null.
 */
data class TagResponseModel (
    /**
     * Unique identifier for the tag.
     */
    @SerializedName("TagId")
    val id: String? = null,

    /**
     * Name of the tag.
     */
    @SerializedName("Nombre")
    val name: String? = null,


    @SerializedName("Activo")
    val isActive: Boolean? = null
)
