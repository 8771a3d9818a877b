/*
 * Bundles search parameters with empty-string, zero and blank-banner defaults, so a no-argument
 * instance holds no nulls.
 */
package com.oblavan.common.model.search

data class SLPArgumentDataModel(
    val searchString: String = "",
    val filterId: String = "",
    val filterName: String = "",
    val groupName: String = "",
    val orderBy: String = "",
    val palanca: String = "",
    val sLPBanner: SLPBanner = SLPBanner(),
    val remainingTime: Int = 0
)
