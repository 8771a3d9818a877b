/*
 * Defines the closed set of user actions the catalog screen can send, each a data object or data
 * class implementing UserIntent. Because the hierarchy is sealed, a when over CatalogIntent can be
 * checked for exhaustiveness, so adding a subtype requires every such exhaustive handler to cover
 * it.
 */
package com.oblavan.category.intents

import android.content.Context
import com.oblavan.category.models.CatalogMagazine
import com.oblavan.category.models.CatalogScreenDataModel
import com.oblavan.core.base.UserIntent

sealed class CatalogIntent : UserIntent {
    /**
     * Data objects are singletons with generated equals, hashCode and a readable toString, so
     * these intents carry no payload.
     */
    data object NavigateToGanaMasScreen : CatalogIntent()
    data object NavigateToPreviousScreen : CatalogIntent()
    data class CallAnalyticsScreenEvent(val isMagazine: Boolean) : CatalogIntent()
    data class FetchCatalogScreenData(val isMagazine: Boolean) : CatalogIntent()
    data class OnEditIconClick(val title: String) : CatalogIntent()
    data class ShowLinkCopiedSnackBar(val message: String) : CatalogIntent()
    data class ChangeBottomSheetVisibility(val isVisible: Boolean) : CatalogIntent()
    data class FetchIndicatorData(val campaign: String) : CatalogIntent()
    /**
     * clickedEvent and page may be omitted by callers, taking their declared defaults.
     */
    data class OpenChromeCustomTabs(
        val url: String,
        val isInstantDelivery: Boolean,
        val clickedEvent: String = "",
        val page: String = ""
    ) : CatalogIntent()

    data class OpenOtherAppsToShareLink(val url: String) : CatalogIntent()
    data class OpenWhatsapp(
        val title: String,
        val message: String,
        val url: String,
        val clickedEvent: String
    ) : CatalogIntent()

    data class OpenVideoPlayerScreen(val videoUrl: String) : CatalogIntent()
    data class OpenWebViewScreen(
        val url: String,
        val header: String,
        val clickedEvent: String
    ) : CatalogIntent()

    data class GoToCampaign(
        val previousCampaignSelected: Boolean,
        val currentCampaignSelected: Boolean,
        val selectedCampaign: String
    ) : CatalogIntent()

    /**
     * The magazine is nullable, so whoever handles this intent must cope with null data.
     */
    data class OpenPDF(val data: CatalogMagazine?) : CatalogIntent()
    /**
     * The Context is a constructor property, so it takes part in this intent's generated equals,
     * hashCode and toString.
     */
    data class DownloadMagazine(val context: Context, val data: CatalogMagazine?) : CatalogIntent()

    /**
     * The left arrow of the campaign bar; content is the screen data it was drawn from.
     */
    data class OnPreviousCampaignClick(val content: CatalogScreenDataModel) : CatalogIntent()

    /**
     * The right arrow of the campaign bar; content is the screen data it was drawn from.
     */
    data class OnNextCampaignClick(val content: CatalogScreenDataModel) : CatalogIntent()
}
