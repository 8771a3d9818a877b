/*
 * Holds every value the order screen shows, as one immutable snapshot with a default for each
 * constructor parameter, so a fresh instance describes an empty, idle screen with blank texts,
 * false flags, zero counts, and null or empty lists. Because it is a data class, a new state is
 * produced with copy and named arguments, and equality compares all constructor properties. Most
 * properties are private, and only the two upselling popper and goal flags are public. The one
 * Compose MutableState, the CUV text field state, is carried through copy by reference, so every
 * copy made without passing a new one shares that text holder. Some lists default to null and
 * others to a new empty list, so code reading them must treat those two cases differently.
 */
package com.oblavan.order.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.oblavan.capabilities.presentation.model.product.GiftProduct
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.capabilities.presentation.model.suggestedcart.SuggestedCartProduct
import com.oblavan.common.model.alternativereplacement.response.AlternativeReplacementOrderResponseData
import com.oblavan.common.model.multibilling.MultiBillingDate
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetResponseData
import com.oblavan.common.model.orderlist.pedidoget.ReservationData
import com.oblavan.common.model.orderlist.pedidoget.ordersummary.OrderSummary
import com.oblavan.common.model.pedidoproductdata.ProductDataInfo
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.core.utils.DataStatus
import com.oblavan.order.models.cashpayment.CashPaymentAmountResponse
import com.oblavan.order.models.cashpayment.CashPaymentResponse
import com.oblavan.order.models.stockout.StockOutProductCardModel

// State holder for the order screen, with a shared default instance in the companion.
data class OrderScreenDataModel1(
    private val status: DataStatus = DataStatus.DEFAULT,
    private var screenNameText: String = "",
    private var seeMoreOffersText: String = "",
    private var dropDownPlaceholderText: String = "",
    private var textFieldPlaceholderText: String = "",
    private var discountInformationText: String = "",
    private var campaignName: String = "",
    private var enterOrderText: String = "",
    private var rowText: String = "",
    private var tabText1: String = "",
    private var tabText2: String = "",

    private val productList: List<Product>? = null,
    private val cuvProductList: List<Product> = arrayListOf(),
    private val similarOfferList: List<Product> = arrayListOf(),

    private val isLoaderVisible: Boolean = false,
    private val overlayVisibility: Boolean = false,

    private val errorBottomSheetTitle: String = "",
    private val errorBottomSheetSubTitle: String = "",
    private val errorBottomSheetButtonLabel: String = "",

    private val reminderSnackBarVisibility: Boolean = false,
    private val reminderSnackBarTextTitle: String = "",
    private val reminderSnackBarTextSubTitle: String = "",

    private val maxAmountText: String = "",
    private val isGanaSectionVisible: Boolean = false,
    private val isSearchResultVisible: Boolean = false,
    private val isError: Boolean = false,
    private val isOutOfStockError: Boolean = false,

    private val isCuvSearchActive: Boolean = false,
    private val isSimilarOffersAvailable: Boolean = false,

    //Thermometer Progress Holder
    private val thermometerValue: Float = 0f,
    private val thermometerMessage: String = "",

    //Pedido Holder
    private val pedidoId: Int = 0,
    private val orderSummary: OrderSummary = OrderSummary(),
    private val totalProducts: Int = 0,
    private var pedidoProductList: List<OrderListItem>? = null,
    private var reservationData: ReservationData = ReservationData(),
    private val pedidoGetResponseData: PedidoGetResponseData? = null,

    private val notifyMeText: String = "",
    private val chooseOptionText: String = "",
    private val addToCartText: String = "",

    private val catalogText: String = "",
    private val clientText: String = "",
    private val ganaText: String = "",

    private val orderFoundText: String = "",
    private val clearText: String = "",

    private val similarOffersText: String = "",
    private val reserveButtonText: String = "",
    private val minimumAmountText: String = "",
    private val maximumAmountTitleText: String = "",
    private val maximumAmountBodyText: String = "",
    private val searchedCuvText: String = "",
    private val maximumAmountButtonTitleText: String = "",
    private val discountText: String = "",

    private val isGanaTabCalledOnEmptyOrder: Boolean = false,

    private val isMaximumAmountReached: Boolean = false,
    private val isMinimumAmountReached: Boolean = false,
    private val isDiscountAchieved: Boolean = false,

    private val isOrderTabSelected: Boolean = false,

    private val cuvSearchScreenVisibility: Boolean = false,
    private val isNormalProductCard: Boolean = false,

    private val commercialProduct: ProductDataInfo? = null,

    private val bottomSheetReserveButtonText: String = "",

    private val cuvTextFieldState: MutableState<String> = mutableStateOf(""),

    private var hasObservations: Boolean = false,

    private val reservationPopupTitle: String = "",
    private val reservationPopupSubtitle: String = "",

    private val reservationPopupErrorTitle: String = "",
    private val reservationPopupErrorSubTitle: String = "",

    private val ppaStatus: Int = 0,

    private val sendOnWhatsapp: String = "",
    private val callHer: String = "",

    private val includesDiscount: String = "",
    private val discountTextLabel: String = "",

    private val hasActiveIncentives: Boolean = false,

    private val isUpsellingReachedWithPacksSelected: Boolean = false,


//parameter for upselling
    private val isUpsellingReached: Boolean = false,
    private val isUpsellingNotificationVisible: Boolean = false,
    private val isUpsellingNotificationCloseClicked: Boolean = false,
    private val upsellingAmount: String = "",
    private val bonusLabel: String = "",
    private val suggestedCartClosingText: String = "",
    private val suggestedCartTagLabel: String = "",
    private val showSingleSuggestedCartPopup: Boolean = false,
    private val suggestedCartProductsList: List<SuggestedCartProduct> = arrayListOf(),
    private val hasSuggestedCartProducts: Boolean = false,

    private val isUpsellingPopUpVisible: Boolean = false,
    private val isUpsellingEnable: Boolean = false,
    private val isModificationUpsellingPopUpVisible: Boolean = false,


    val isUpsellingPopperPopUpVisible: Boolean = false,
    val isUpsellingGoalAchieved: Boolean = false,
    private val isAnyProductSelected: Boolean = false,
    private val isUpsellingCtaClicked: Boolean = false,
    private val upsellingDescription: String = "",
    private var upSellingProductList: List<UpsellingProduct>? = null,
    private var giftProductList: List<GiftProduct>? = null,

    //pending orders
    private val listenToPendingOrdersCallback: Boolean = false,
    private val showReviewPendingOrdersModal: Boolean = false,
    private val showReviewPendingOrdersCard: Boolean = false,
    private val pendingOrdersAmount: Int = 0,

    //Reminder offer
    private val showRemindMeThisOfferDialog: Boolean = false,

    private val remindMeThisOfferSection: String? = null,
    private val productToRemind: Product? = null,
    private val showRemindMeThisOfferSelector: Boolean = false,
    private val productsToBeReminded: List<Product>? = null,

    // Multibilling
    private val multiBillingDates: MultiBillingDate? = null,

    private val bottomSheetMultiBillingDiscountText: String = "",
    private val bottomSheetTermsCondition4: String = "",

    private val multiBillingDiscountPopup: Boolean = false,

    private val alternativeReplacementData: List<AlternativeReplacementOrderResponseData>? = null,

    private val isRetroactiveDiscActive: Boolean = false,
    private val isCountryChile: Boolean = false,
    private val messageByCuv: String = "",
    private val showReservationSuccessResult: Boolean = false,


    private val isSuggestedReplacementAvailable: Boolean = false,
    private val suggestedReplacementProductList: List<Product> = arrayListOf(),
    private val stockOutProduct: StockOutProductCardModel? = null,

    private val cashPayment: CashPaymentResponse? = null,
    private val cashPaymentAmount: CashPaymentAmountResponse? = null,

    private val isNewConsultant: Boolean = false,
    private val hasLoyaltyProgramActivated: Boolean = false,
    private val showLoyaltyProgramPopUp: Boolean = false,


    private val isAnyGiftProductSelected: Boolean = false,
    private val isGiftProductAddClicked: Boolean = false,


    private val isUnderMinimumAmountWarningBottomSheetVisible: Boolean = false,
    private val bottomSheetTitle: String = "",
    private val bottomSheetSubTitle: String = "",
    private val bottomSheetDesc: String = "",

    private val isFirstOrderProcessed: Boolean = false,

    private val cartContainsGiftProduct: Boolean = false,
    private val isMultiBillingUser: Boolean = false,

    private val isFestivalsUnlocked: Boolean = false,
    private val isMultiMilestoneDismissed: Boolean = false,

    private val expSuggestedCartInOut: String = "",
    private val showOptAddToCart: Boolean = false,


    private val maxAmountBottomSheetVisibility: Boolean = false,
    private val maxAmountBottomSheetTitleAmount: String = "",

    private val bestSellingOffersList: List<Product> = arrayListOf(),

    private val enabledBestSellingOffers: Boolean = false,
    private val enabledRecommendedOffers: Boolean = false,

    private val boldInfoMessageOnPDNKit: String = "",
    private val infoMessageOnPDNKit: String = "",
    private val maxAmountDisclaimerVisibility: Boolean = false
) {
    // The companion's default instance is built once, when the companion is first initialized, and
    // that same object is returned on every access. Any state derived from it with copy keeps its
    // CUV text field MutableState unless a new one is passed, so typing recorded through one
    // derived state is visible through the default and through every other state derived from it.
    companion object {
        val defaultValue: OrderScreenDataModel1 = OrderScreenDataModel1()
    }
}
