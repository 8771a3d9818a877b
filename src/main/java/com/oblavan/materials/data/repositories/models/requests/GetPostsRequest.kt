package com.oblavan.materials.data.repositories.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Represents a request to retrieve paginated campaign post data from the server.
 */
data class GetPostsRequest(
    @SerializedName("Campania")
    val campaign: String,

    @SerializedName("Pagina")
    val page: Int,

    @SerializedName("CantidadPag")
    val pageLength: Int,

    @SerializedName("Marcas")
    val brandsIds: String?,

    @SerializedName("Tipos")
    val typesIds: String?,

    @SerializedName("Categorias")
    val categoriesIds: String?,

    @SerializedName("Tags")
    val tagsIds: String?
)
