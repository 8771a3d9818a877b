/*
 * Defines the closed set of user actions for the offer screen as a sealed hierarchy under
 * UserIntent, so a `when` over OfferIntent can be exhaustive without an else branch. Actions with
 * no payload are data objects, and each is a single instance. The rest are data classes whose
 * fields carry the product, filter, ordering or event values that action needs. Many string fields
 * default to an empty string and several fields accept null, so callers may leave them out.
 */
package com.oblavan.offers.intents

import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.orderby.OrderByData
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.common.model.searchcategory.CategoryDataItem
import com.oblavan.core.base.UserIntent
import com.oblavan.offers.models.data.BrandDataItem

sealed class OfferIntent : UserIntent {

    /**
     * brandType is nullable, so this intent can be built without any brand value.
     */
    data class FetchOfferScreenData(
        val brandType: String?
    ) : OfferIntent()

    data class CategoriesAnalytics(
        val categoryDataItem: CategoryDataItem
    ) : OfferIntent()

    data class BrandAnalytics(
        val brandDataItem: BrandDataItem
    ) : OfferIntent()

    data class OrderByAnalytics(
        val orderByData: OrderByData?
    ) : OfferIntent()

    data class FilterAnalytics(
        val filterCategoriesMap: Map<String, String?>
    ) : OfferIntent()

    data class ToggleSelectContentEventTriggered(
        val value: Boolean?
    ) : OfferIntent()

    data object ClearFilteredProductList : OfferIntent()

    /**
     * Because onSuccess is a constructor property, the generated equals and hashCode compare the
     * lambda by reference, so two AddToCart values with the same product but separately created
     * callbacks are not equal.
     */
    data class AddToCart(
        val product: Product,
        val count: Int,
        val isIncrease: Boolean,
        val eventSection: String = "",
        val eventCodeOrigenPedido: String,
        val listOfOptions: MutableList<ProductCUVOpcion>?,
        val eventId: String = "",
        val onSuccess: () -> Unit,
    ) : OfferIntent()

    data class FetchProductData(
        val text: OfferEvent
    ) : OfferIntent()

    data object NavigateToSearchLandingScreen : OfferIntent()

    data class NavigateToPLPScreen(
        val offerEvent: OfferEvent,
        val eventSelectedContent: String = "",
        val eventSection: String = ""
    ) : OfferIntent()

    data class NavigateToPDPScreen(
        val product: Product,
        val eventSection: String = "",
        val eventCodeOrigenPedido: String,
        val offerEventId: String = "",
        val isSimilarOfferClicked: Boolean = false
    ) : OfferIntent()

    data object NavigateToNotificationScreen : OfferIntent()

    data object SendNavigationDrawerClickedEvent : OfferIntent()

    /**
     * onSuccess defaults to an empty lambda, so callers with no follow-up can omit it;
     * listOfFilters keeps the same MutableList reference that was passed in, so later changes the
     * caller makes to that list show through this intent.
     */
    data class SearchQueryFilterBy(
        val orderByData: OrderByData?,
        val listOfFilters: MutableList<SearchFilter>?,
        val updateFilters: Boolean,
        val onSuccess: () -> Unit = {}
    ) : OfferIntent()

    data object OfferScreenAnalytics : OfferIntent()

    data object NavigateToPreviousScreen : OfferIntent()

    data object NavigateToPedido : OfferIntent()

    data class RemoveFromCart(
        val product: Product,
        val count: Int,
        val eventSection: String = "",
        val eventCodeOrigenPedido: String,
        val eventId: String = "",
        val onSuccess: () -> Unit,
    ) : OfferIntent()

    data class ShowRemindMeThisOffer(
        val product: Product,
        val eventCodeOrigenPedido: String,
        val section: String = "",
        val eventId: String = ""
    ) : OfferIntent()

    /**
     * product defaults to null, so this intent can be sent with only isConfirmation set.
     */
    data class UpdateRemindMeThisOffer(
        val product: Product? = null,
        val isConfirmation: Boolean
    ) : OfferIntent()

    data class TrackOfferEventCarouselItemViewList(
        val index: Int,
    ) : OfferIntent()

    data class ToggleViewItemListTriggered(
        val value: Boolean,
    ) : OfferIntent()

    data class SendViewItemListEvent(
        val index: Int,
    ) : OfferIntent()
}
