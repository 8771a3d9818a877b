/*
 * Holds the optional parameters of a search category request as one immutable value, so callers
 * can pass any subset by name.
 */
package com.oblavan.common.model.searchcategory

/**
 * Every field is nullable and defaults to null, so an omitted argument stays null.
 */
data class SearchCategoryRequestParams(
    val campaignID: Int? = null,
    val consultoraCode: String? = null,
    val zonaID: Int? = null,
    val personalization: String? = null,
    val leader: Int? = null,
    val rDEsSuscrita: Boolean? = null,
    val rDEsActiva: Boolean? = null,
    val rDActivoMdo: Boolean? = null,
    val rDTieneRDC: Boolean? = null,
    val rDTieneRDI: Boolean? = null,
    val rDTieneRDCR: Boolean? = null,
    val billingDay: Int? = null,
    val programCode: String? = null,
    val consecutiveNew: Int? = null
)
