/*
 * Holds a campaign number and counts of previous and next campaigns.
 */
package com.oblavan.order.myorder.models

data class CampaignDataQuery(
    val campaign: Int,
    val previousQuantity: Int,
    val nextQuantity: Int
)
