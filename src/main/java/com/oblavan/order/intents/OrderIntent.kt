/*
 * Models each action the user or the screen can request from the order feature as one case of a
 * sealed UserIntent hierarchy. Cases with no payload are data objects, which are singletons with a
 * readable toString. Cases that need input are data classes carrying products, counts, section
 * labels or visibility flags. Several add-to-cart and remove cases also carry onSuccess or onError
 * lambdas, so whoever handles the intent can report back to the caller once the request finishes.
 */
package com.oblavan.order.intents

import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.GiftProduct
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.common.model.pedidoproductdata.ProductDataInfo
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.core.base.UserIntent

/**
 * All direct subtypes are nested here. Adding a case therefore makes any exhaustive `when` over
 * OrderIntent fail to compile until that `when` handles the new case.
 */
sealed class OrderIntent : UserIntent {

    data object OpenDialer : OrderIntent()
    data object NavigateToProductListPage : OrderIntent()
    /**
     * Only product is required, because every flag and text field has a default. A plain call such
     * as NavigateToProductDetailsScreen(product) sets all three Booleans to false.
     */
    data class NavigateToProductDetailsScreen(
        val product: Product,
        val isSimilarOfferClicked: Boolean = false,
        val isSuggestedReplacement: Boolean = false,
        val isFromCheckout: Boolean = false,
        val codeEvents: String = "",
        val groupRules: String = ""
    ) : OrderIntent()

    data object NavigateToBonusesScreen : OrderIntent()
    data object NavigateToFestivalsScreen : OrderIntent()
    data object NavigateToGanaScreen : OrderIntent()
    /**
     * ChangeLocalSearch and SearchQueryTyping both carry raw text as separate cases, so a handler
     * can treat the two kinds of text input differently.
     */
    data class ChangeLocalSearch(val text: String) : OrderIntent()
    data class SearchQueryTyping(val text: String) : OrderIntent()

    data object FetchGana : OrderIntent()

    data object FetchOrder : OrderIntent()

    data object FetchOrderAndUpdateTabSelection: OrderIntent()
    data object FetchOrderScreenData: OrderIntent()

    data object NavigateToPreviousScreen : OrderIntent()

    data object InvokeFestivalRewardBottomSheet : OrderIntent()
    data object NavigateToOrderSummarySheet : OrderIntent()

    data object OpenWhatsapp : OrderIntent()

    data class SendMessageByCuvViewPopUpEvent(val cuv: String) : OrderIntent()

    data class TabVisibility(val isOrderTabSelected: Boolean) : OrderIntent()

    data class NoSearchResultAnalytics(val cuv: String) : OrderIntent()
    /**
     * onSuccess and onError default to null, so callers may pass neither. Because this is a data
     * class, the lambdas take part in equals and hashCode. Two intents with the same item, count
     * and direction but different lambda instances compare unequal.
     */
    data class CheckoutAddToCart(
        val product: OrderListItem,
        val count: Int,
        val isIncrease: Boolean,
        val onSuccess: (() -> Unit)? = null,
        val onError: (() -> Unit)? = null,
    ) : OrderIntent()

    /**
     * count travels as a String here, while the other add-to-cart cases use Int. onSuccess is
     * required and non-null.
     */
    data class CommercialProductAddToCart(
        val product: ProductDataInfo,
        val count: String,
        val eventSection: String,
        val onSuccess: () -> Unit
    ) : OrderIntent()

    /**
     * Holds an OrderListItem, a section and a quantity, but no callbacks.
     */
    data class TrackAddToCartOptOut(
        val product: OrderListItem,
        val eventSection: String,
        val quantity: Int,
    ) : OrderIntent()

    /**
     * listOfOptions has no default even though it follows defaulted parameters. Callers must
     * always supply it, usually by name, even when the value is null. enableBestEarnings defaults
     * to false.
     */
    data class GanaAddToCart(
        val product: Product,
        val count: Int,
        val isIncrease: Boolean,
        val eventSection: String,
        val sectionForOriginPedidoCode: String? = null,
        val listOfOptions: List<ProductCUVOpcion>?,
        val enableBestEarnings: Boolean = false,
        val onSuccess: ()-> Unit
    ) : OrderIntent()

    /**
     * isAlternativeReplacement is required and comes last, after the defaulted parameters. It must
     * be given by name unless every earlier argument is passed positionally.
     */
    data class CheckoutRemoveFromToCart(
        val product: OrderListItem,
        val onSuccess: (() -> Unit)? = null,
        val onError: (() -> Unit)? = null,
        val prolStockoutMessage: String? = null,
        val isAlternativeReplacement: Boolean
    ) : OrderIntent()

    /**
     * Unlike GanaAddToCart, this case has no isIncrease flag and no option list. It carries only
     * the count, the sections and a required onSuccess.
     */
    data class GanaRemoveFromCart(
        val product: Product,
        val count: Int,
        val eventSection: String,
        val sectionForOriginPedidoCode: String?=null,
        val onSuccess: ()-> Unit
    ) : OrderIntent()

    data class AddGiftProductToCart(
        val product: GiftProduct,
        val eventSection: String
    ) : OrderIntent()

    /**
     * Carries a count and a section but no product.
     */
    data class AddToCartSuggestedCart(
        val count: Int,
        val section: String,
    ) : OrderIntent()

    data class SuggestedAndUpsellingPopupVisibility(val suggestedCartVisibility: Boolean) :
        OrderIntent()

    data object OpenDrawer : OrderIntent()

    data class OpenMobileBanking(val url: String) : OrderIntent()
    data object OpenUpsellingLandingScreen : OrderIntent()
    data class DiscountAchieved(val isVisible: Boolean) : OrderIntent()
    data class MaxAmountReached(val isVisible: Boolean) : OrderIntent()
    data class MinAmountCrossed(val isVisible: Boolean) : OrderIntent()
    data object CloseUpsellingPopperPopUp : OrderIntent()
    data object CloseUpsellingNotification : OrderIntent()
    data object OpenUpsellingModificationPopup : OrderIntent()
    data object CloseModificationUpsellingPopUp : OrderIntent()
    data object HideReminderVisibility : OrderIntent()
    data object ShowMultiBillingPopup : OrderIntent()
    /**
     * The selection is sent as an Int position, not as a date value.
     */
    data class ChangeMultiBillingDate(val selectedDateIndex: Int): OrderIntent()
    data object CloseMultiBillingDiscountPopperPopUp: OrderIntent()
    data object ViewUpsellingReservePopUp: OrderIntent()
    data object CloseUpsellingReservePopUp: OrderIntent()

    /**
     * popUpName travels with the product, so one intent type can serve any upselling popup.
     */
    data class UpsellingAddToCartClick(
        val popUpName: String,
        val product: UpsellingProduct,
        val eventSection: String,
        val onSuccess: () -> Unit
    ) : OrderIntent()

    data object ReserveOrder : OrderIntent()

    data object CloseLoyaltyProgramPopUp : OrderIntent()
    data object PendingOrdersCloseDialog : OrderIntent()
    data object DismissSuggestedCartNotification : OrderIntent()
    data object PendingOrdersListCallback : OrderIntent()
    data object PendingOrdersShowList : OrderIntent()
    data object DismissPendingOrdersCardNotification : OrderIntent()
    /**
     * section is the only payload, so the receiver must tell which list was expanded from this
     * text alone.
     */
    data class OnViewMoreClick(val section: String) : OrderIntent()

    data class TrackCloseButtonClicked(
        val section: String
    ) : OrderIntent()

    data class ClearSearchResult(val searchResultVisible: Boolean) : OrderIntent()
    data object MaximumAmountPopUpAnalytics : OrderIntent()
    data object MaximumAmountReachedPopUpAnalytics : OrderIntent()
    data object CloseCashPaymentResultDialog : OrderIntent()
    data class ChangeMaxAmountBottomSheetVisibility(val visibility : Boolean) : OrderIntent()
    data object CloseCheckoutSearchScreen : OrderIntent()
    data object GanaTabCalledWhenOrderEmpty : OrderIntent()
    data object HideUnderMinimumAmountWarningBottomSheet : OrderIntent()
    data class CuvSearchScreenVisibility(val isVisible : Boolean) : OrderIntent()
    /**
     * Carries the order id and the item's index alongside the item itself.
     */
    data class NavigateToQuickViewScreen(
        val orderListItem: OrderListItem,
        val pedidoId: Int,
        val index: Int
    ) : OrderIntent()
    data class ShowRemindMeThisOffer(val product: Product, val section: String? = null) : OrderIntent()
    /**
     * product is nullable, so this intent can be built with no product at all. isConfirmation is
     * always required.
     */
    data class UpdateRemindMeThisOffer(val product: Product?, val isConfirmation: Boolean) : OrderIntent()
    data class MultiMilestoneClickAnalytics(val popUpType: String, val selectContent : String)  : OrderIntent()
    data class MultiMilestonePopupAnalytics(val popUpType: String)  : OrderIntent()
    data object DismissMultiMilestone : OrderIntent()
    /**
     * changeOffer defaults to false, so LoyaltyProgramPopUpVisibility(true) equals
     * LoyaltyProgramPopUpVisibility(true, false).
     */
    data class LoyaltyProgramPopUpVisibility(val fromNotification: Boolean, val changeOffer: Boolean =false) : OrderIntent()
    data class SetDeviceId(val deviceId: String) : OrderIntent()
    data object UpsellingNotificationClick : OrderIntent()
    data class UpsellingPopUpButtonClick(val popUpName: String) : OrderIntent()
    /**
     * Takes ProductDataInfo items, while the Gana, similar-offer and best-selling list analytics
     * below take Product items.
     */
    data class SuggestedCartProductListAnalytics(
        val productList: List<ProductDataInfo>,
        val section: String
    ) :
        OrderIntent()

    data class CardAnalytics(
        val product: Product,
        val eventSection: String
    ) :
        OrderIntent()

    data class GanaProductListAnalytics(
        val productList: List<Product>,
        val section: String
    ) :
        OrderIntent()

    /**
     * Only this list-analytics case has the optional sectionForOriginPedidoCode, which defaults to
     * null.
     */
    data class SimilarOfferProductListAnalytics(
        val productList: List<Product>,
        val section: String,
        val sectionForOriginPedidoCode: String? = null
    ) :
        OrderIntent()

    /**
     * Shares its shape with GanaProductListAnalytics: a product list plus a section string, with
     * no extra fields.
     */
    data class BestSellingOffersListAnalytics(
        val productList: List<Product>,
        val section: String
    ) :
        OrderIntent()
}
