/*
 * Holds everything a catalog screen shows: labels and short codes for the current, previous and
 * next campaigns, selection flags, links, counts, visibility flags, suggested messages, campaign
 * metrics and the magazine list. Every property has a default, so the no-argument constructor
 * yields an empty state whose status is DataStatus.Empty.
 */
package com.oblavan.category.models

import com.oblavan.capabilities.network.rest.models.SuggestedMessage
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.emptyValue

/**
 * The class does not keep the two campaign-selection flags consistent with each other. The counts
 * are held as strings. imageContent nests two string keys before reaching a CatalogMagazine.
 */
data class CatalogScreenDataModel(
    val status: DataStatus = DataStatus.Empty,
    var screenNameText: String = "",
    var currentCampaign: String = "",
    var previousCampaign: String = "",
    var nextCampaign: String = "",
    var currentCampaignShortCode: String = "",
    var previousCampaignShortCode: String = "",
    var nextCampaignShortCode: String = "",
    var selectedCampaign: String = "",
    var seeReportLink: String = "",
    var isCurrentCampaignSelected: Boolean = true,
    var isPreviousCampaignSelected: Boolean = false,
    var isCatalogScreenCalled: Boolean = false,
    var isDeliveryActivated: Boolean = false,
    var countryISO: String = "",
    var activateDeliveryLink: String = "",
    var knowMoreLink: String = "",
    var editBenefitsLink: String = "",
    var editBankDetailsLink: String = "",
    var imageContent: Map<String, Map<String, CatalogMagazine>> = mutableMapOf(),
    val messageForYourClientsText: String = "",
    val sendText: String = "",
    val catalogUrl: String = "",
    val visitCount: String = "",
    val receivedCount: String = "",
    val acceptedCount: String = "",
    val orders: String = "",
    var isLoaderVisible: Boolean = false,
    var bottomSheetVisibility: Boolean = false,
    var catalogMessageList: List<SuggestedMessage> = emptyList(),
    var currentCampaignMetrics: CampaignMetrics? = null,
    var previousCampaignMetrics: CampaignMetrics? = null,
    var magazineList: List<CatalogMagazine> = emptyList(),
    var currentSelectedMagazine: Int = Int.emptyValue(),
    var whatsappCommerceBannerImg: String = "",
    var whatsappBusinessChatUrl: String = "",
    var videoBannerUrl: String = "",
    var videoUrl: String = "",
    var whatsappCommerceMessage: String = ""
) {
    companion object {
        /**
         * One shared instance is created once. Because most properties are var, changing it
         * changes it for every reader. copy() is shallow, so nested lists and maps stay shared
         * between copies.
         */
        val defaultValue = CatalogScreenDataModel()
    }
}
