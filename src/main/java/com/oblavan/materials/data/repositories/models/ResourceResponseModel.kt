/*
 * Holds one entry of a post's Recursos array; any absent key leaves its field null, and Tipo is
 * plain text here.
 */
package com.oblavan.materials.data.repositories.models

import com.google.gson.annotations.SerializedName

data class ResourceResponseModel(
    @SerializedName("ResourceId")
    val id: Int? = null,
    @SerializedName("PostId")
    val postId: Int? = null,
    @SerializedName("Path")
    val path: String? = null,
    @SerializedName("Tipo")
    val type: String? = null
)
