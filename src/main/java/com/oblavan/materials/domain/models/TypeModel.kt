/*
 * Same shape as TagModel but with an Int id; every field defaults to null.
 */
package com.oblavan.materials.domain.models

data class TypeModel(
    val id: Int? = null,
    val name: String? = null,
    val isActive: Boolean? = null,
)
