/*
 * Holds the complete state of one order screen as a single value. It carries a loading or data
 * status, many display texts, product, search, upselling, gift and suggested-cart lists, order and
 * reservation data, and boolean flags for loaders, overlays, bottom sheets, pop-ups and snack
 * bars. Every property has a default, so a bare constructor call yields DataStatus.LOADING, empty
 * texts and lists, zero numbers, a null commercialProduct and every flag false except
 * isNormalProductCard, which starts true. Being a data class, a changed state comes from copy(),
 * where named properties are replaced and all others carry over.
 */
package com.oblavan.order.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.oblavan.capabilities.presentation.model.product.GiftProduct
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.capabilities.presentation.model.suggestedcart.SuggestedCartProduct
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetResponseData
import com.oblavan.common.model.orderlist.pedidoget.ReservationData
import com.oblavan.common.model.orderlist.pedidoget.ordersummary.OrderSummary
import com.oblavan.common.model.pedidoproductdata.ProductDataInfo
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.core.utils.DataStatus

/**
 * copy() is shallow, so cuvTextFieldState and the MutableList properties end up as the same
 * objects in both the old and the new instance; writing to the text field state or adding to
 * pedidoProductList, upSellingProductList or giftProductList is seen through both. Default
 * expressions run on each constructor call, so each default-built instance gets its own
 * mutableStateOf("") and its own empty lists. The var properties can be reassigned on an existing
 * instance, which changes its equals and hashCode results. productList, pedidoProductList,
 * pedidoGetResponseData, upSellingProductList and giftProductList are nullable despite non-null
 * defaults, so readers must handle null as well as empty.
 */
data class OrderScreenDataModel7(
    val status: DataStatus = DataStatus.LOADING,
    var screenNameText: String = "",
    var seeMoreOffersText: String = "",
    var dropDownPlaceholderText: String = "",
    var textFieldPlaceholderText: String = "",
    var discountInformationText: String = "",
    var campaignName: String = "",
    var enterOrderText: String = "",
    var rowText: String = "",
    var tabText1: String = "",
    var tabText2: String = "",
    val productList: List<Product>? = listOf(),
    val cuvProductList: List<Product> = listOf(),
    val similarOfferList: List<Product> = listOf(),
    val isLoaderVisible: Boolean = false,
    val overlayVisibility: Boolean = false,
    val errorBottomSheetTitle: String = "",
    val errorBottomSheetSubTitle: String = "",
    val errorBottomSheetButtonLabel: String = "",
    val reminderSnackBarVisibility: Boolean = false,
    val reminderSnackBarTextTitle: String = "",
    val reminderSnackBarTextSubTitle: String = "",
    val maxAmountText: String = "",
    val isGanaSectionVisible: Boolean = false,
    val isSearchResultVisible: Boolean = false,
    val isError: Boolean = false,
    val isOutOfStockError: Boolean = false,
    val isCuvSearchActive: Boolean = false,
    val isSimilarOffersAvailable: Boolean = false,
    val thermometerValue: Float = 0f,
    val thermometerMessage: String = "",
    val pedidoId: Int = 0,
    val orderSummary: OrderSummary = OrderSummary(),
    val totalProducts: Int = 0,
    var pedidoProductList: MutableList<OrderListItem>? = mutableListOf(),
    var reservationData: ReservationData = ReservationData(),
    val pedidoGetResponseData: PedidoGetResponseData? = PedidoGetResponseData(),
    val notifyMeText: String = "",
    val chooseOptionText: String = "",
    val addToCartText: String = "",
    val catalogText: String = "",
    val clientText: String = "",
    val ganaText: String = "",
    val orderFoundText: String = "",
    val clearText: String = "",
    val similarOffersText: String = "",
    val reserveButtonText: String = "",
    val minimumAmountText: String = "",
    val maximumAmountTitleText: String = "",
    val maximumAmountBodyText: String = "",
    val searchedCuvText: String = "",
    val maximumAmountButtonTitleText: String = "",
    val discountText: String = "",
    val isGanaTabCalledOnEmptyOrder: Boolean = false,
    val isMaximumAmountReached: Boolean = false,
    val isMinimumAmountReached: Boolean = false,
    val isDiscountAchieved: Boolean = false,
    val isOrderTabSelected: Boolean = false,
    val cuvSearchScreenVisibility: Boolean = false,
    val isNormalProductCard: Boolean = true,
    val commercialProduct: ProductDataInfo? = null,
    val bottomSheetReserveButtonText: String = "",
    val cuvTextFieldState: MutableState<String> = mutableStateOf(""),
    var hasObservations: Boolean = false,
    val reservationPopupTitle: String = "",
    val reservationPopupSubtitle: String = "",
    val reservationPopupErrorTitle: String = "",
    val reservationPopupErrorSubTitle: String = "",
    val ppaStatus: Int = 0,
    val sendOnWhatsapp: String = "",
    val callHer: String = "",
    val includesDiscount: String = "",
    val discountTextLabel: String = "",
    val hasActiveIncentives: Boolean = false,
    val isUpsellingReachedWithPacksSelected: Boolean = false,
    val isUpsellingReached: Boolean = false,
    val isUpsellingNotificationVisible: Boolean = false,
    val isUpsellingNotificationCloseClicked: Boolean = false,
    val upsellingAmount: String = "",
    val bonusLabel: String = "",
    val suggestedCartClosingText: String = "",
    val suggestedCartTagLabel: String = "",
    val showSingleSuggestedCartPopup: Boolean = false,
    val suggestedCartProductsList: List<SuggestedCartProduct> = listOf(),
    val hasSuggestedCartProducts: Boolean = false,
    val isUpsellingPopUpVisible: Boolean = false,
    val isUpsellingEnable: Boolean = false,
    val isModificationUpsellingPopUpVisible: Boolean = false,
    val isUpsellingPopperPopUpVisible: Boolean = false,
    val isUpsellingGoalAchieved: Boolean = false,
    val isAnyProductSelected: Boolean = false,
    val isUpsellingCtaClicked: Boolean = false,
    val upsellingDescription: String = "",
    var upSellingProductList: MutableList<UpsellingProduct>? = mutableListOf(),
    var giftProductList: MutableList<GiftProduct>? = mutableListOf(),
    val listenToPendingOrdersCallback: Boolean = false,
    val showReviewPendingOrdersModal: Boolean = false,
    val showReviewPendingOrdersCard: Boolean = false,
)
