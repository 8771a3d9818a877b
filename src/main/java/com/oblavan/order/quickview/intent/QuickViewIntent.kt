/*
 * Defines the closed set of quick view user intents; each case is a UserIntent whose fields carry
 * the data for that action, and since the class is sealed a `when` over it can cover every case.
 */
package com.oblavan.order.quickview.intent

import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.core.base.UserIntent
import com.oblavan.order.quickview.model.QuickViewDataModel

sealed class QuickViewIntent : UserIntent {
    data class LoadQuickViewDetails(
        val orderListItem: OrderListItem,
        val pedidoId: Int
    ) : QuickViewIntent()

    data object NavigateToPedidoScreen : QuickViewIntent()

    data class UpdateViewState(
        val quickViewDataModel: QuickViewDataModel,
        val fullScreen: Boolean
    ) : QuickViewIntent()

    data class UpdateCart(
        val quantity: Int,
        val listOfOptions: List<ProductCUVOpcion>
    ) : QuickViewIntent()

    /**
     * isCommercialProduct defaults to false, so RemoveFromCart() with no argument means a
     * non-commercial product.
     */
    data class RemoveFromCart(val isCommercialProduct: Boolean = false) : QuickViewIntent()

    data class ShowRemindMeThisOffer(
        val product: ProductListResponseData
    ) : QuickViewIntent()

    data class UpdateRemindMeThisOffer(
        val product: ProductListResponseData,
        val isConfirmation: Boolean
    ) : QuickViewIntent()
    /**
     * Unlike UpdateRemindMeThisOffer, this takes a nullable Product, so it can be sent without a
     * product.
     */
    data class UpdateRemindMeThisOfferProduct(
        val product: Product?,
        val isConfirmation: Boolean
    ) : QuickViewIntent()

    /**
     * onSuccess defaults to null, so callers may leave it out; being a lambda, it is part of
     * equals and compared by reference.
     */
    data class UpdateCartCheckout(
        val product: OrderListItem,
        val count: Int,
        val isIncrease: Boolean,
        val eventSection: String,
        val onSuccess: (() -> Unit)? = null
    ) : QuickViewIntent()

    data class NavigateToViewMoreDetailsScreen(val component: Components) : QuickViewIntent()

    /**
     * Intents without a payload are data objects, with one instance each and a readable toString.
     */
    data object NavigateToPreviousScreen : QuickViewIntent()
}
