/*
 * Defines the closed set of home-screen actions, each a UserIntent. Every action is either a
 * payload-free data object or a data class that carries the values the action needs. Because
 * HomeIntent is sealed, a when over it can cover every case without an else branch, so adding a
 * subtype makes each exhaustive when fail to compile until it handles the new case. Several cart
 * actions carry an onSuccess lambda alongside their product data.
 */
package com.oblavan.home.intent

import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.capabilities.remoteconfig.data.Event
import com.oblavan.capabilities.util.CommonExtensions.defaultFalse
import com.oblavan.common.model.digitalcatalog.MessageData
import com.oblavan.core.base.UserIntent
import com.oblavan.home.models.banner.Banner
import com.oblavan.home.models.banner.OfferOfTheDayProduct

sealed class HomeIntent : UserIntent {
    /**
     * When isPullToRefresh is omitted, it takes whatever Boolean.defaultFalse() from
     * CommonExtensions returns, so LoadHomeScreen() and an explicit argument go through the same
     * constructor.
     */
    data class LoadHomeScreen(
        val isPullToRefresh: Boolean = Boolean.defaultFalse()
    ) : HomeIntent()

    /**
     * As a data object, this has exactly one instance. It equals only itself, and its toString is
     * its plain name, which keeps logged intents readable.
     */
    data object GetMyAcademyData : HomeIntent()

    data object GetRevistaData : HomeIntent()

    data object GetIncentiveData : HomeIntent()

    data object GetLiquidationData : HomeIntent()

    data object GetDebtData : HomeIntent()

    data object GetEventData : HomeIntent()

    data object GetProductCarouselData : HomeIntent()

    data object GetPendingOrderNotificationData : HomeIntent()

    data object SeeMoreAction : HomeIntent()

    data object OnViewMoreClick : HomeIntent()

    data object CloseSnackBar : HomeIntent()

    data class ShowLinkCopiedSnackBar(val message: String) : HomeIntent()

    /**
     * The function-typed onSuccess takes part in the generated equals and hashCode, and lambdas
     * compare by reference. Two RemoveFromCart values with the same product and count but
     * different callbacks are therefore unequal.
     */
    data class RemoveFromCart(
        val product: Product,
        val count: Int,
        val onSuccess: () -> Unit,
    ) : HomeIntent()

    data object NavigateToTermsAndConditionsScreen : HomeIntent()

    /**
     * listOfOptions is nullable, so null and an empty list are different values under equals and
     * toString. Like RemoveFromCart, equality also depends on the identity of the onSuccess
     * lambda.
     */
    data class AddToCart(
        val product: Product,
        val count: Int,
        val isIncrease: Boolean,
        val listOfOptions: List<ProductCUVOpcion>?,
        val onSuccess: () -> Unit,
    ) : HomeIntent()

    /**
     * Takes a SpecialOfferedProduct rather than a Product, so it can't be swapped for AddToCart.
     * The productAddedFrom string travels with the request unchanged.
     */
    data class AddUnBeatableProductToCart(
        val product: SpecialOfferedProduct,
        val count: Int,
        val isIncrease: Boolean,
        val productAddedFrom: String,
        val listOfOptions: List<ProductCUVOpcion>?,
        val onSuccess: () -> Unit,
    ) : HomeIntent()

    data object OpenCompleteRegistrationLink : HomeIntent()

    data object NavigateToCart : HomeIntent()

    /**
     * The product is identified only by its productCUV string, not by a Product object. This is
     * unlike the other cart intents.
     */
    data class AddToCartSuggestedCartProduct(
        val productCUV: String,
        val count: Int,
        val isDigitableIndicator: Boolean,
    ) : HomeIntent()

    data class PayWithYiro(val isFromPopUp: Boolean) : HomeIntent()

    data object ClosePayWithYiroDialog : HomeIntent()

    data object NavigateToPayHere : HomeIntent()

    data object GoToReviewPendingOrders : HomeIntent()

    data object GoToPay : HomeIntent()

    data object CheckAppWalkthroughStatus : HomeIntent()

    data class OpenChromeCustomTabs(val url: String) : HomeIntent()

    data object NavigateToCommon : HomeIntent()

    data object NavigateToBonuses : HomeIntent()

    data object NavigateToRevista : HomeIntent()

    data object NavigateToDiscountScaleScreen : HomeIntent()

    /**
     * popUpType is a bare Int, so the compiler doesn't restrict its values. title defaults to null
     * and callers may omit it.
     */
    data class SetHomePopUpVisibility(
        val visibility: Boolean,
        val popUpType: Int,
        val title: String? = null,
    ) : HomeIntent()

    /**
     * title and informativePopUpId both default to null. A call passing only code and flag leaves
     * both null.
     */
    data class SetHomePopUpVisualisation(
        val code: String,
        val flag: Boolean,
        val title: String? = null,
        val informativePopUpId: String? = null,
    ) : HomeIntent()

    data class OpenInformativePopUpLink(
        val urlPath: String,
        val title: String? = null,
    ) : HomeIntent()

    data class SetBottomSheetVisibility(val visibility: Boolean) : HomeIntent()

    data class OpenWhatsapp(
        val title: String,
        val message: String,
        val url: String,
    ) : HomeIntent()

    data object ShowMultiBillingTermsBottomSheet : HomeIntent()

    data class SetCompleteRegistrationBottomSheetVisibility(val visibility: Boolean) : HomeIntent()

    data object TriggerPopUpViewedEvent : HomeIntent()

    data object NavigateToProductListingPage : HomeIntent()

    data object NavigateToMyAcademy : HomeIntent()

    /**
     * Carries both the OfferOfTheDayProduct and a Product, plus the index, so the receiver gets
     * the banner entry and the offer together.
     */
    data class OnOfferCTAClickActionOfBanner(
        val product: OfferOfTheDayProduct,
        val offer: Product,
        val index: Int,
    ) : HomeIntent()

    /**
     * isSimilarOfferClicked defaults to false, so only the similar-offer path needs to pass true.
     */
    data class NavigationOnCardClick(
        val product: Product,
        val isSimilarOfferClicked: Boolean = false,
    ) : HomeIntent()

    data class ShowRemindMeThisOffer(
        val product: Product,
    ) : HomeIntent()

    /**
     * product is nullable, so this intent can be built with isConfirmation alone and no product.
     */
    data class UpdateRemindMeThisOffer(
        val product: Product?,
        val isConfirmation: Boolean,
    ) : HomeIntent()

    data class OnBannerPageClick(
        val product: OfferOfTheDayProduct,
        val index: Int,
    ) : HomeIntent()

    data class NavigateToBanner(
        val banner: Banner,
        val index: Int,
    ) : HomeIntent()

    data object NavigateToTrackingOrder : HomeIntent()

    data object NavigateToLiquidation : HomeIntent()
    data object ProductCarouselAnalyticTrack : HomeIntent()

    data class NavigateToEvent(val event: Event) : HomeIntent()

    data class OpenEventDeepLink(
        val eventId: String,
    ) : HomeIntent()

    data object LoadUnBeatableSetProductsScreen : HomeIntent()

    data object UnBeatableSetsAnalyticTrack : HomeIntent()

    data object GetDigitalCatalogMessageData : HomeIntent()

    data object GetDigitalCatalogData : HomeIntent()

    data object GetChatBotData : HomeIntent()

    data object OpenChatBot : HomeIntent()

    data object OpenDigitalCatalogBottomSheet : HomeIntent()

    data object ClearAppCache : HomeIntent()

    data class CatalogEditIconClick(val messageData: MessageData) : HomeIntent()

    data object NotificationSnippetRedirection : HomeIntent()

    data object AlertNotificationSnippetRedirection : HomeIntent()

    data object MigrateCampaign : HomeIntent()

    data object HidePendingOrderNotification : HomeIntent()
}
