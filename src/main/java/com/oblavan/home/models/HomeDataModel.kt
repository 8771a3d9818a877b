/*
 * Holds the whole home screen state as one immutable value that combines remote-config metadata,
 * per-section content, loading flags and dialog or bottom-sheet visibility. Being a data class, it
 * is changed by making a copy with `copy`, so a single instance describes one consistent screen
 * snapshot. Each section pairs an `is...Loading` flag with its data field, for example
 * `isBannerLoading` with `bannerList`. Once a section's data is set, its flag can be cleared.
 */
package com.oblavan.home.models

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.capabilities.presentation.model.suggestedcart.SuggestedCartProduct
import com.oblavan.capabilities.remoteconfig.data.Event
import com.oblavan.capabilities.remoteconfig.data.HomeMetaData
import com.oblavan.common.model.digitalcatalog.MessageData
import com.oblavan.core.utils.DataStatus
import com.oblavan.home.models.banner.Banner
import com.oblavan.home.models.debt.DebtInfo
import com.oblavan.home.models.earningsAndIncentives.Finance
import com.oblavan.home.models.notificationBanner.NotificationBanner
import com.oblavan.home.popups.model.response.PopUpDataResponse

/**
 * A default instance starts with `status` at `DataStatus.Empty` and every `is...Loading` flag
 * true, so all sections render as loading until filled. All lists start empty, and every `show...`
 * flag and both `...Tracked` flags start false, so no dialog is open and no carousel is marked
 * tracked. `isLoaderVisible` is separate from the section flags and starts false. The nullable
 * fields start null. For `isSetInsuperableEnabled`, this gives a third state that differs from
 * both true and false. `productToBeReminded` holds one product and `productsToBeReminded` holds a
 * list, each tied to its own reminder dialog flag.
 */
data class HomeDataModel(
    val status: DataStatus = DataStatus.Empty,
    val homeMetaData: List<HomeMetaData> = emptyList(),
    val homeContent: HomeContent = HomeContent(),
    val label: String = "",
    val currency: String = "",
    val showBottomSheet: Boolean = false,
    val showSuggestedCartBottomSheet: Boolean = false,
    val suggestedCartProduct: SuggestedCartProduct = SuggestedCartProduct(),
    val isBannerLoading: Boolean = true,
    val bannerList: List<Banner> = emptyList(),
    val isDebtLoading: Boolean = true,
    val debtInfo: DebtInfo = DebtInfo(),
    val isIncentiveLoading: Boolean = true,
    val incentiveData: Finance = Finance(),
    val isLoaderVisible: Boolean = false,
    val isSnackBarVisible: Boolean = false,
    val isError: Boolean = false,
    val isEventLoading: Boolean = true,
    val eventList: List<Event> = emptyList(),
    val eventForProductOfferList: Event? = null,
    val isProductCarouselLoading: Boolean = true,
    val isSetInsuperablesLoading: Boolean = true,
    val isProductCarouselTracked: Boolean = false,
    val isUnbeatableSetsTracked: Boolean = false,
    val productOfferList: List<Product> = emptyList(),
    val isCatalogLoading: Boolean = true,
    val catalogData: CatalogData = CatalogData(),
    val eCatalogMessageList: List<MessageData> = emptyList(),
    val isLiquidationLoading: Boolean = true,
    val isMyAcademyLoading: Boolean = true,
    val isChatBotLoading: Boolean = true,
    val isPendingOrdersLoading: Boolean = true,
    val pendingOrdersToReview: Int = 0,
    val showMultiBillingAvailablePopUp: Boolean = false,
    val showRemindMeThisOfferDialog: Boolean = false,
    val productToBeReminded: Product? = null,
    val showRemindMeThisOfferSelector: Boolean = false,
    val productsToBeReminded: List<Product>? = null,
    val isYiroEnabled: Boolean = false,
    val isPayHereCTAEnabled: Boolean = false,
    val showPayHereDialog: Boolean = false,
    val showCompleteRegistrationBottomSheet: Boolean = false,
    val isRevistaLoading: Boolean = true,
    val showUnbeatableBottomSheet: Boolean = false,
    val unBeatableProduct: List<SpecialOfferedProduct> = emptyList(),
    val unBeatableHomeProducts: List<SpecialOfferedProduct> = emptyList(),

    val showInformativePopUpBottomSheet: Boolean = false,
    val restrictPopUp: Boolean = false,
    val isHomePopUpVisible: Boolean = false,
    val homePopUpData: PopUpDataResponse? = null,
    val isSetInsuperableEnabled: Boolean? = null,
    val notificationBanner: NotificationBanner? = null,
    // CUVs of the unbeatable sets that are already in the current order.
    val unBeatableCuvsInCart: List<String> = emptyList()
)
