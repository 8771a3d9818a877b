/*
 * A value-equal data class whose four nullable fields each default to null.
 */
package com.oblavan.materials.domain.models

data class ResourceModel(
    val id: Int? = null,
    val postId: Int? = null,
    val path: String? = null,
    val type: String? = null,
)
