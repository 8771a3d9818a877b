/*
 * Request model with a thematic campaign id, campaign code and end date.
 */
package com.oblavan.common.model.gana

data class EventBannerRequest(
    val idCampaignThematic:Int,
    val campaignCode:String,
    val campaignEndDate:String

)
