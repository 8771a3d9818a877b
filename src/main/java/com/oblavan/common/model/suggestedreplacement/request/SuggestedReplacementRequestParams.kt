/*
 * Groups request parameters; only cuv is non-nullable, and it defaults to an empty string.
 */
package com.oblavan.common.model.suggestedreplacement.request

data class SuggestedReplacementRequestParams(
    val campaignId: Int? = null,
    val cuv: String = "",
    val campaigns: Int? = null,
    val consultantAssociate: String? = "",
)
