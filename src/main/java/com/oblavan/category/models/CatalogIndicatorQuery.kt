/*
 * Immutable holder of four nullable values, compared and copied by content as a data class.
 */
package com.oblavan.category.models

data class CatalogIndicatorQuery(
    val campaign: Int?,
    val userCode: String?,
    val documentNumber: String?,
    val isShared: Boolean?
)
