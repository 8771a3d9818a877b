/*
 * Defines the set of user actions this screen's code can receive, as one sealed hierarchy
 * implementing UserIntent. Variants that need no payload are data objects, and the rest are data
 * classes whose fields carry the product, counts, analytics labels or callbacks the action needs.
 * Because the hierarchy is sealed, a `when` over CaminoBrillanteIntent can be exhaustive without
 * an else branch.
 */
package com.oblavan.caminobrillante.intents

import androidx.compose.ui.focus.FocusManager
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.orderby.OrderByData
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.core.base.UserIntent

/**
 * Any new action must be added here as a subtype, and every exhaustive `when` over this type then
 * fails to compile until it handles it.
 */
sealed class CaminoBrillanteIntent : UserIntent {

    data class TabVisibility(val isSpecialOfferSelected: Boolean) : CaminoBrillanteIntent()

    data object LoadAllProductsData : CaminoBrillanteIntent()

    data object LoadCaminoBrillanteScreen : CaminoBrillanteIntent()

    data object NavigateToPreviousScreen : CaminoBrillanteIntent()


    data class ProductCardAnalytics(val product: Product, val eventSection: String) :
        CaminoBrillanteIntent()

    /**
     * All three string fields have defaults, so callers can name only the values they have.
     */
    data class NavigateToViewAllProductsScreen(
        val eventSection: String = "",
        val eventCodeOrigenPedido: String = "",
        val offerEventId: String = ""
    ) : CaminoBrillanteIntent()

    data class NavigateToPDPFromAllProductsScreen(
        val product: Product,
        val eventSection: String = "",
        val eventCodeOrigenPedido: String = "",
        val offerEventId: String = "",
        val currentLevel: String = "",
        val isProductAdded: Boolean = false,
        val isProductAlreadyAdded: Boolean = false
    ) : CaminoBrillanteIntent()

    data class NavigateToPDPScreen(
        val product: Product,
        val eventSection: String = "",
        val eventCodeOrigenPedido: String = "",
        val offerEventId: String = "",
        val currentLevelName: String = ""
    ) : CaminoBrillanteIntent()

    data object NavigateToClubBrillante : CaminoBrillanteIntent()

    /**
     * Because onSuccess is a lambda field, two AddToCart values compare equal only when they share
     * the same function instance. listOfOptions is nullable, separate from being an empty list.
     */
    data class AddToCart(
        val product: Product,
        val count: Int,
        val isIncrease: Boolean,
        val listOfOptions: List<ProductCUVOpcion>?,
        val eventId: String = "",
        val eventSection: String = "",
        val checkClickedFrom: String = "",
        val isSpecialOfferProduct: Boolean = false,
        val cbLevel: Int = 0,
        val onSuccess: () -> Unit,
    ) : CaminoBrillanteIntent()

    /**
     * Unlike in the other intents, eventCodeOrigenPedido has no default here, so every caller must
     * pass it.
     */
    data class RemoveFromCart(
        val product: Product,
        val count: Int,
        val eventSection: String = "",
        val eventCodeOrigenPedido: String,
        val eventId: String = "",
        val onSuccess: () -> Unit
    ) : CaminoBrillanteIntent()

    /**
     * The intent carries Compose's FocusManager, so whatever handles it receives the caller's
     * focus control along with the filter data.
     */
    data class SearchQueryFilterBy(
        val orderByData: OrderByData?,
        val listOfFilters: List<SearchFilter>?,
        val focusManager: FocusManager,
        val updateFilters: Boolean,
        val isSearchQuery: Boolean
    ) : CaminoBrillanteIntent()

    data object TriggerScreenViewEvent : CaminoBrillanteIntent()

    data class SendCardAnalytics(
        val eventData: String,
        val section: String,
        val eventName: String,
        val contentType: String
    ) : CaminoBrillanteIntent()

    data class SendCorouselCardAnalytics(
        val eventData: String,
        val section: String,
        val eventName: String,
        val productList: List<Product>
    ) : CaminoBrillanteIntent()

    data class CloseCongratulationsPopUp(val flag: Int) : CaminoBrillanteIntent()
}
