/*
 * Carries a country's numeric id together with its acronym, and both are required with no
 * defaults.
 */
package com.oblavan.order.discountscale.models

data class DiscountScaleDataQuery(
    val countryId: Int,
    val countryAcronym: String
)
