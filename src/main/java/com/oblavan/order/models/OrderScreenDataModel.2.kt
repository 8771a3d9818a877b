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

/**
 * This is a wrapper data model used to hold all the data required
 * for the OrderScreen Screen Ui.
 */
data class OrderScreenDataModel(
    val status: DataStatus = DataStatus.Empty,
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
    val productList: List<Product>? = emptyList(),
    val cuvProductList: List<Product> = emptyList(),
    val similarOfferList: List<Product> = emptyList(),
    val isLoaderVisible: Boolean = false,
    val overlayVisibility: Boolean = false,
    val errorBottomSheetTitle: String = "",
    val errorBottomSheetSubTitle: String = "",
    val errorBottomSheetButtonLabel: String = "",
    val reminderSnackBarVisibility: Boolean = false,
    val reminderSnackBarTextTitle: String = "",
    val reminderSnackBarTextSubTitle: String = "",
    val maxAmountText: String = "",
    val isGanaSectionVisible: Boolean = true,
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
    var pedidoProductList: List<OrderListItem>? = null,
    var reservationData: ReservationData = ReservationData(),
    val pedidoGetResponseData: PedidoGetResponseData? = null,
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
    val cuvSearchScreenVisibility: Boolean = true,
    val isNormalProductCard: Boolean = false,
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
    val suggestedCartProductsList: List<SuggestedCartProduct> = emptyList(),
    val hasSuggestedCartProducts: Boolean = false,
    val isUpsellingPopUpVisible: Boolean = false,
    val isUpsellingEnable: Boolean = false,
    val isModificationUpsellingPopUpVisible: Boolean = false,
    val isUpsellingPopperPopUpVisible: Boolean = false,
    val isUpsellingGoalAchieved: Boolean = false,
    val isAnyProductSelected: Boolean = false,
    val isUpsellingCtaClicked: Boolean = false,
    val upsellingDescription: String = "",
    var upSellingProductList: List<UpsellingProduct>? = emptyList(),
    var giftProductList: List<GiftProduct>? = emptyList(),
    val listenToPendingOrdersCallback: Boolean = false,
    val showReviewPendingOrdersModal : Boolean = false,
    val showReviewPendingOrdersCard : Boolean = false,
    val pendingOrdersAmount : Int = 0,
    var showRemindMeThisOfferDialog : Boolean = false,
    var remindMeThisOfferSection: String? = null,
    var productToRemind: Product? = null,
    var showRemindMeThisOfferSelector: Boolean = false,
    var productsToBeReminded: List<Product>? = emptyList(),
    var multiBillingDates: MultiBillingDate? = null,
    val bottomSheetMultiBillingDiscountText : String = "",
    val bottomSheetTermsCondition4 : String = "",
    var multiBillingDiscountPopup : Boolean = false,
    var alternativeReplacementData: List<AlternativeReplacementOrderResponseData>? = null,
    var isRetroactiveDiscActive: Boolean = false,
    val isCountryChile: Boolean = false,
    val messageByCuv: String = "",
    val showReservationSuccessResult: Boolean = false,
    val isSuggestedReplacementAvailable : Boolean = false,
    val suggestedReplacementProductList: List<Product> = emptyList(),
    val stockOutProduct: StockOutProductCardModel? = null,
    val cashPayment: CashPaymentResponse? = null,
    val cashPaymentAmount: CashPaymentAmountResponse? = null,
    val isNewConsultant: Boolean = false,
    var hasLoyaltyProgramActivated: Boolean = false,
    val showLoyaltyProgramPopUp: Boolean = false,
    var isAnyGiftProductSelected: Boolean = false,
    var isGiftProductAddClicked: Boolean = false,
    var isUnderMinimumAmountWarningBottomSheetVisible: Boolean = false,
    val bottomSheetTitle: String = "",
    val bottomSheetSubTitle: String = "",
    val bottomSheetDesc: String = "",
    var isFirstOrderProcessed : Boolean = false,
    val cartContainsGiftProduct: Boolean = false,
    var isMultiBillingUser: Boolean = false,
    var isFestivalsUnlocked : Boolean = false,
    var isMultiMilestoneDismissed: Boolean = false,
    val expSuggestedCartInOut : String = "",
    val showOptAddToCart: Boolean = false,
    val maxAmountBottomSheetVisibility: Boolean = false,
    val maxAmountBottomSheetTitleAmount: String = "₡00.0M",
    val bestSellingOffersList: List<Product> = emptyList(),
    val enabledBestSellingOffers : Boolean = false,
    val enabledRecommendedOffers : Boolean = false,
    val boldInfoMessageOnPDNKit: String = "",
    val infoMessageOnPDNKit: String = "",
    val maxAmountDisclaimerVisibility: Boolean = false
) {

    // Replaces the toString the data class would otherwise generate. equals, hashCode, copy and
    // the componentN functions stay generated, so they pick up a new constructor property on their
    // own, but this string only shows it if it is added here by hand. Most String properties are
    // wrapped in single quotes and every other value is printed bare, so an empty String still
    // shows as '' instead of disappearing from the output.
    override fun toString(): String {
        // The "\n" escape splits the result into two lines just before giftProductList. Lists,
        // nested models such as orderSummary and reservationData, and cuvTextFieldState are
        // printed through their own toString, so the output grows with the item counts of
        // productList, pedidoProductList, suggestedCartProductsList and the other lists. A
        // nullable list or model that is null prints as the word null.
        return "OrderScreenDataModel(status=$status, screenNameText='$screenNameText', seeMoreOffersText='$seeMoreOffersText', dropDownPlaceholderText='$dropDownPlaceholderText', textFieldPlaceholderText='$textFieldPlaceholderText', discountInformationText='$discountInformationText', campaignName='$campaignName', enterOrderText='$enterOrderText', rowText='$rowText', tabText1='$tabText1', tabText2='$tabText2', productList=$productList, cuvProductList=$cuvProductList, isLoaderVisible=$isLoaderVisible, overlayVisibility=$overlayVisibility, errorBottomSheetTitle='$errorBottomSheetTitle', errorBottomSheetSubTitle='$errorBottomSheetSubTitle', errorBottomSheetButtonLabel='$errorBottomSheetButtonLabel', reminderSnackBarVisibility=$reminderSnackBarVisibility, reminderSnackBarTextTitle='$reminderSnackBarTextTitle', reminderSnackBarTextSubTitle='$reminderSnackBarTextSubTitle', maxAmountText='$maxAmountText', isGanaSectionVisible=$isGanaSectionVisible, isSearchResultVisible=$isSearchResultVisible, isError=$isError, isOutOfStockError=$isOutOfStockError, isCuvSearchActive=$isCuvSearchActive, isSimilarOffersAvailable=$isSimilarOffersAvailable, thermometerValue=$thermometerValue, thermometerMessage='$thermometerMessage', pedidoId=$pedidoId, orderSummary=$orderSummary, totalProducts=$totalProducts, pedidoProductList=$pedidoProductList, reservationData=$reservationData, pedidoGetResponseData=$pedidoGetResponseData, notifyMeText='$notifyMeText', chooseOptionText='$chooseOptionText', addToCartText='$addToCartText', catalogText='$catalogText', clientText='$clientText', ganaText='$ganaText', orderFoundText='$orderFoundText', clearText='$clearText', similarOffersText='$similarOffersText', reserveButtonText='$reserveButtonText', minimumAmountText='$minimumAmountText', maximumAmountTitleText='$maximumAmountTitleText', maximumAmountBodyText='$maximumAmountBodyText', searchedCuvText='$searchedCuvText', maximumAmountButtonTitleText='$maximumAmountButtonTitleText', discountText='$discountText', isGanaTabCalledOnEmptyOrder=$isGanaTabCalledOnEmptyOrder, isMaximumAmountReached=$isMaximumAmountReached, isMinimumAmountReached=$isMinimumAmountReached, isDiscountAchieved=$isDiscountAchieved, isOrderTabSelected=$isOrderTabSelected, cuvSearchScreenVisibility=$cuvSearchScreenVisibility, isNormalProductCard=$isNormalProductCard, commercialProduct=$commercialProduct, bottomSheetReserveButtonText='$bottomSheetReserveButtonText', cuvTextFieldState=$cuvTextFieldState, hasObservations=$hasObservations, reservationPopupTitle='$reservationPopupTitle', reservationPopupSubtitle='$reservationPopupSubtitle', reservationPopupErrorTitle='$reservationPopupErrorTitle', reservationPopupErrorSubTitle='$reservationPopupErrorSubTitle', ppaStatus=$ppaStatus, sendOnWhatsapp='$sendOnWhatsapp', callHer='$callHer', includesDiscount='$includesDiscount', discountTextLabel='$discountTextLabel', hasActiveIncentives=$hasActiveIncentives, isUpsellingReachedWithPacksSelected=$isUpsellingReachedWithPacksSelected, isUpsellingReached=$isUpsellingReached, isUpsellingNotificationVisible=$isUpsellingNotificationVisible, isUpsellingNotificationCloseClicked=$isUpsellingNotificationCloseClicked, upsellingAmount='$upsellingAmount', bonusLabel='$bonusLabel', suggestedCartClosingText='$suggestedCartClosingText', suggestedCartTagLabel='$suggestedCartTagLabel', showSingleSuggestedCartPopup=$showSingleSuggestedCartPopup, suggestedCartProductsList=$suggestedCartProductsList, hasSuggestedCartProducts=$hasSuggestedCartProducts, isUpsellingPopUpVisible=$isUpsellingPopUpVisible, isUpsellingEnable=$isUpsellingEnable, isModificationUpsellingPopUpVisible=$isModificationUpsellingPopUpVisible, isUpsellingPopperPopUpVisible=$isUpsellingPopperPopUpVisible, isUpsellingGoalAchieved=$isUpsellingGoalAchieved, isAnyProductSelected=$isAnyProductSelected, isUpsellingCtaClicked=$isUpsellingCtaClicked, upsellingDescription='$upsellingDescription', upSellingProductList=$upSellingProductList,\ngiftProductList=$giftProductList, listenToPendingOrdersCallback=$listenToPendingOrdersCallback, showReviewPendingOrdersModal=$showReviewPendingOrdersModal, showReviewPendingOrdersCard=$showReviewPendingOrdersCard, pendingOrdersAmount=$pendingOrdersAmount, showRemindMeThisOfferDialog=$showRemindMeThisOfferDialog, remindMeThisOfferSection=$remindMeThisOfferSection, productToRemind=$productToRemind, showRemindMeThisOfferSelector=$showRemindMeThisOfferSelector, productsToBeReminded=$productsToBeReminded, multiBillingDates=$multiBillingDates, bottomSheetMultiBillingDiscountText=$bottomSheetMultiBillingDiscountText, bottomSheetTermsCondition4=$bottomSheetTermsCondition4, multiBillingDiscountPopup=$multiBillingDiscountPopup, alternativeReplacementData=$alternativeReplacementData, isRetroactiveDiscActive=$isRetroactiveDiscActive, isCountryChile=$isCountryChile, messageByCuv='$messageByCuv', showReservationSuccessResult=$showReservationSuccessResult, isSuggestedReplacementAvailable=$isSuggestedReplacementAvailable, suggestedReplacementProductList=$suggestedReplacementProductList, stockOutProduct=$stockOutProduct, cashPayment=$cashPayment, cashPaymentAmount=$cashPaymentAmount, isNewConsultant=$isNewConsultant, hasLoyaltyProgramActivated=$hasLoyaltyProgramActivated, showLoyaltyProgramPopUp=$showLoyaltyProgramPopUp, isAnyGiftProductSelected=$isAnyGiftProductSelected, isGiftProductAddClicked=$isGiftProductAddClicked, isUnderMinimumAmountWarningBottomSheetVisible=$isUnderMinimumAmountWarningBottomSheetVisible, bottomSheetTitle='$bottomSheetTitle', bottomSheetSubTitle='$bottomSheetSubTitle', bottomSheetDesc='$bottomSheetDesc', isFirstOrderProcessed=$isFirstOrderProcessed, cartContainsGiftProduct=$cartContainsGiftProduct, isMultiBillingUser=$isMultiBillingUser, isFestivalsUnlocked=$isFestivalsUnlocked, isMultiMilestoneDismissed=$isMultiMilestoneDismissed, expSuggestedCartInOut='$expSuggestedCartInOut', showOptAddToCart=$showOptAddToCart, maxAmountBottomSheetVisibility=$maxAmountBottomSheetVisibility, maxAmountBottomSheetTitleAmount='$maxAmountBottomSheetTitleAmount', bestSellingOffersList=$bestSellingOffersList, enabledBestSellingOffers=$enabledBestSellingOffers, enabledRecommendedOffers=$enabledRecommendedOffers, boldInfoMessageOnPDNKit='$boldInfoMessageOnPDNKit', infoMessageOnPDNKit='$infoMessageOnPDNKit')"
    }
}
