/*
 * Holds the state for an order screen: a load status, display texts, product lists, amounts and
 * visibility flags, all in one data class. The constructor properties make up the data-class part,
 * so instances made through copy() compare and hash by those alone. Properties in the body are set
 * from their initializers whenever an instance is built. The val ones keep those values for the
 * instance's whole life, while the var ones can be reassigned later by whoever holds the instance.
 * One field wraps a Compose state holder so the UI can observe a text value directly.
 */
package com.oblavan.order.models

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

/**
 * Only these constructor properties decide equality and are carried by copy(). A default instance
 * starts in the Loading status with empty texts and lists. The constructor vars make hashCode
 * depend on mutable state, so changing them on an instance held in a hashed collection changes its
 * hash.
 */
data class OrderScreenDataModel8(
    val status: DataStatus = DataStatus.Loading,
    var textFieldPlaceholderText: String = "",
    var tabText1: String = "",
    var tabText2: String = "",
    val thermometerMessage: String = "",
    val totalProducts: Int = 0,
    val similarOffersText: String = "",
    val upsellingAmount: String = "",
    val suggestedCartClosingText: String = "",
    val suggestedCartTagLabel: String = "",
    val suggestedCartProductsList: List<SuggestedCartProduct> = listOf(),
    val upsellingDescription: String = "",
    var upSellingProductList: List<UpsellingProduct>? = null,
    val suggestedReplacementProductList: List<Product> = listOf(),
    val stockOutProduct: StockOutProductCardModel? = null
) {
    /**
     * Body vars start empty in every instance, including each one made by copy(). For example,
     * setting screenNameText to "Order" and then calling copy(status = ...) gives an instance
     * whose screenNameText is "" again, so such values must be set again after each copy.
     */
    var screenNameText: String = ""
    var seeMoreOffersText: String = ""
    var dropDownPlaceholderText: String = ""
    var discountInformationText: String = ""
    var campaignName: String = ""
    var enterOrderText: String = ""
    var rowText: String = ""
    /**
     * Body vals like this one are fixed by their initializers and cannot be reassigned, so
     * productList is null in every instance. A different value needs a constructor property or a
     * var.
     */
    val productList: List<Product>? = null
    val cuvProductList: List<Product> = listOf()
    val similarOfferList: List<Product> = listOf()
    val overlayVisibility = false
    val errorBottomSheetTitle = ""
    val errorBottomSheetSubTitle = ""
    val errorBottomSheetButtonLabel = ""
    val reminderSnackBarVisibility = false
    val reminderSnackBarTextTitle = ""
    val reminderSnackBarTextSubTitle = ""
    val maxAmountText = ""
    val thermometerValue = 0f
    val pedidoId = 0
    /**
     * Each instance builds its own OrderSummary at construction, as it does for ReservationData
     * below. Two instances share these objects only if one is later assigned to the
     * reservationData var.
     */
    val orderSummary = OrderSummary()
    /**
     * pedidoProductList starts as null rather than an empty list, as do giftProductList and
     * upSellingProductList, so readers must check for null before iterating.
     */
    var pedidoProductList: List<OrderListItem>? = null
    var reservationData: ReservationData = ReservationData()
    val pedidoGetResponseData: PedidoGetResponseData? = null
    val notifyMeText = ""
    val chooseOptionText = ""
    val addToCartText = ""
    val catalogText = ""
    val clientText = ""
    val ganaText = ""
    val orderFoundText = ""
    val clearText = ""
    val reserveButtonText = ""
    val minimumAmountText = ""
    val maximumAmountTitleText = ""
    val maximumAmountBodyText = ""
    val searchedCuvText = ""
    val maximumAmountButtonTitleText = ""
    val discountText = ""
    val cuvSearchScreenVisibility = false
    val commercialProduct: ProductDataInfo? = null
    val bottomSheetReserveButtonText = ""
    /**
     * Holds a Compose MutableState, so writing its value lets composables that read it recompose.
     * Because it sits in the body, equals() ignores it, and copy() gives the new instance a fresh
     * state holding "". Text typed into the old instance does not carry over.
     */
    val cuvTextFieldState = mutableStateOf("")
    /**
     * Can be switched after construction, but like other body vars it is left out of equals(). Two
     * instances that differ only here compare equal.
     */
    var hasObservations = false
    val reservationPopupTitle = ""
    val reservationPopupSubtitle = ""
    val reservationPopupErrorTitle = ""
    val reservationPopupErrorSubTitle = ""
    val ppaStatus: Int = 0
    val sendOnWhatsapp: String = ""
    val callHer: String = ""
    val includesDiscount: String = ""
    val discountTextLabel: String = ""
    val hasActiveIncentives: Boolean = false
    val bonusLabel: String = ""
    val showSingleSuggestedCartPopup: Boolean = false
    val hasSuggestedCartProducts: Boolean = false
    var giftProductList: List<GiftProduct>? = null
    val listenToPendingOrdersCallback: Boolean = false
    val showReviewPendingOrdersModal: Boolean = false
    val showReviewPendingOrdersCard: Boolean = false
    val pendingOrdersAmount = 0
    val showRemindMeThisOfferDialog = false
    val remindMeThisOfferSection:String? = null
    val productToRemind:Product? =null
    val showRemindMeThisOfferSelector = false
    val productsToBeReminded: List<Product>? = null
    val multiBillingDates: MultiBillingDate? = null
    val bottomSheetMultiBillingDiscountText = ""
    val bottomSheetTermsCondition4 = ""
    val multiBillingDiscountPopup = false
    val alternativeReplacementData: List<AlternativeReplacementOrderResponseData>? = null
    val messageByCuv = ""
    val showReservationSuccessResult = false
    val cashPayment: CashPaymentResponse? = null
    val cashPaymentAmount: CashPaymentAmountResponse? = null
    val hasLoyaltyProgramActivated: Boolean = false
    val showLoyaltyProgramPopUp: Boolean = false
    val bottomSheetTitle = ""
    val bottomSheetSubTitle = ""
    val bottomSheetDesc = ""
    val cartContainsGiftProduct = false
    val expSuggestedCartInOut = ""
    val showOptAddToCart = false
    val maxAmountBottomSheetVisibility = false
    val maxAmountBottomSheetTitleAmount = ""
    /**
     * The type is inferred as List<Product> from listOf<Product>(), and since this is a val with
     * that initializer, the list is empty in every instance.
     */
    val bestSellingOffersList = listOf<Product>()
    val enabledBestSellingOffers = false
    val enabledRecommendedOffers = false
    val boldInfoMessageOnPDNKit: String = ""
    val infoMessageOnPDNKit: String = ""
    val maxAmountDisclaimerVisibility = false
}
