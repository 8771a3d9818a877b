/*
 * Holds the whole state of an order screen as one value: load status, texts, visibility flags,
 * campaign and order lists, PDF links and locale fields. Every property has a default, so
 * `MyOrderScreenDataModel()` starts empty with the previous tab selected.
 */
package com.oblavan.order.myorder.models

import com.oblavan.core.utils.DataStatus

/**
 * Only `status` is a val, so it changes only through `copy()`; the others can also be assigned in
 * place.
 */
data class MyOrderScreenDataModel(
    val status: DataStatus = DataStatus.Empty,
    var screenNameText: String = "",
    var isDetailPage: Boolean = false,
    var isLoaderVisible: Boolean = false,
    var isPreviousTabSelected: Boolean = true,
    var isDataVisible: Boolean = false,
    var tabText1: String = "",
    var tabText2: String = "",
    var campaignForMyOrderBanner: String = "",
    var billingDateForMyOrderBanner: String = "",
    var payDateForMyOrderBanner: String = "",
    var upcomingCampaignList: List<Campaign> = emptyList(),
    var previousCampaignList: List<Campaign> = emptyList(),
    var consultantOrderTrackingDataList: List<ConsultantOrderTrackingData> = emptyList(),
    var previousCampaignOrderTrackingList: List<PreviousCampaignCombinedData> = emptyList(),
    var orderSummaryContentList: List<Map<String, String>> = emptyList(),
    var orderDetailDataList: List<OrderDetailData> = emptyList(),
    var orderDetailData: PreviousCampaignCombinedData? = null,
    var pdfUrl1: String = "",
    var pdfUrl2: String = "",
    var isoCountryCode: String = "",
    var currencySymbol: String = "",
    var isDateVisible: Boolean = false,
    var isTimeVisible: Boolean = false
) {
    companion object {
        /**
         * This is one shared instance, so assigning its var properties changes what every reader
         * of `defaultValue` sees.
         */
        val defaultValue = MyOrderScreenDataModel()
    }
}
