/*
 * Closed set of actions the my-order screen can send. The singleton objects carry no payload,
 * while the data classes carry what the handler needs, such as a page flag, tab state, download
 * URL or the selected campaign.
 */
package com.oblavan.order.myorder.intents

import com.oblavan.core.base.UserIntent
import com.oblavan.order.myorder.models.PreviousCampaignCombinedData

sealed class MyOrderIntent : UserIntent {
    data object GoToMyOrdersPage : MyOrderIntent()
    data object OpenDrawer : MyOrderIntent()
    data object NavigateBack : MyOrderIntent()
    /**
     * isLastOrderPage is false when the argument is left out.
     */
    data class FetchMyOrderScreenData(val isLastOrderPage: Boolean = false) : MyOrderIntent()
    data class TabVisibility(val isPreviousTabSelected: Boolean) : MyOrderIntent()
    data object CallAnalyticsScreenEvent : MyOrderIntent()
    data class OnDownloadButtonClick(val selectedContent: String, val url: String) : MyOrderIntent()
    data class OnUpcomingCampaignCardClick(
        val previousCampaignCombinedData: PreviousCampaignCombinedData,
        val selectedContent: String
    ) : MyOrderIntent()
}
