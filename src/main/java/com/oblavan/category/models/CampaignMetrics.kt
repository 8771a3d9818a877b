package com.oblavan.category.models

import com.oblavan.capabilities.network.rest.models.SuggestedMessage

/**
 * Data class which contains the metrics for campaigns.
 */

data class CampaignMetrics(
    var visitCount: String = "",
    var receivedCount: String = "",
    var acceptedCount: String = "",
    var catalogMessageList: List<SuggestedMessage> = emptyList(),
    var catalogUrl: String = "",
    var whatsappCommerceBannerImg: String = "",
    var whatsappBusinessChatUrl: String = "",
    var videoUrl: String = "",
    var orders: String = "",
    var seeReportLink: String = "",
    var isDeliveryActivated: Boolean = false
)
