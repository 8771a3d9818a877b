/*
 * Five nullable fields all default to null, so callers may supply any subset.
 */
package com.oblavan.materials.domain.models

data class PostQuantityModel(
    val logicTableDataId: Int? = null,
    val logicTableId: Int? = null,
    val code: String? = null,
    val value: Int? = null,
    val description: String? = null
)
