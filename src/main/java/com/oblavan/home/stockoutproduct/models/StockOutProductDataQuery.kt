/*
 * Bundles the nullable campaign, zone, CUV and description values for a stock-out product query.
 */
package com.oblavan.home.stockoutproduct.models

data class StockOutProductDataQuery(
    val campaign: Int?,
    val zoneId: String?,
    val cuv: String?,
    val description: String?
)
