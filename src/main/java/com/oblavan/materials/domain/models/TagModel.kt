/*
 * Three nullable fields default to null; id here is a String, not an Int.
 */
package com.oblavan.materials.domain.models

data class TagModel(
    val id: String? = null,
    val name: String? = null,
    val isActive: Boolean? = null,
)
