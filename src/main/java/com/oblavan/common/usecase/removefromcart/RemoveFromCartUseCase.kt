package com.oblavan.common.usecase.removefromcart

import com.oblavan.capabilities.presentation.model.festival.FestivalPrize
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.model.removefromcart.RFCSuccessModel
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem

/**
 * Four removal entry points, one per source model (cart Product, checkout OrderListItem, PDP
 * FestivalPrize, quick view ProductListResponseData). None returns a value; every outcome is
 * reported only through the callbacks.
 */
interface RemoveFromCartUseCase {

    /**
     * Removes a product from the cart.
     *
     * @param product The product to be removed from the cart.
     * @param eventSection The section from which the product is being removed.
     * @param quantity The quantity of the product.
     * @param searchTerm The search term.
     * @param onSuccess Callback function invoked upon successful removal of the product from the cart.
     *                   Receives a `RFCSuccessModel` containing information about the removal operation.
     * @param eliminateFinalOfferPrize if you are calling remove from cart to eliminate the final offer prize
     * @param eliminateFestivalOffer if you are calling remove from cart to eliminate the festival offer
     * @param onError Callback function invoked in case of an error during the removal process.
     */
    suspend fun removeProductFromCart(
        product: Product,
        eventSection: String,
        quantity: Int,
        searchTerm: String? = null,
        onSuccess: (RFCSuccessModel) -> Unit,
        eliminateFinalOfferPrize: Boolean = false,
        sectionForOriginPedidoCode:String? = null,
        eliminateFestivalOffer: Boolean = false,
        onError: () -> Unit
    )


    /**
     * Takes no quantity, unlike the other variants. prolStockoutMessage and pedidoId (the order's
     * id, not the line's) come after onError, so callers passing six positional arguments leave
     * them null.
     */
    suspend fun removeProductFromCartFromCheckOut(
        product: OrderListItem,
        eventSection: String,
        onSuccess: (RFCSuccessModel) -> Unit,
        eliminateFinalOfferPrize: Boolean = false,
        eliminateFestivalOffer: Boolean = false,
        onError: () -> Unit,
        prolStockoutMessage: String? = null,
        pedidoId: Int? = null,
    )


    /**
     * pedidoId and productDetails are nullable but have no default, so every caller must pass
     * them, even as null. productDetails follows onError, so onError cannot be a trailing lambda.
     */
    suspend fun removeProductFromPDP(
        product: FestivalPrize,
        eventSection: String,
        quantity: Int,
        pedidoId: Int?,
        searchTerm: String? = null,
        onSuccess: (RFCSuccessModel) -> Unit,
        eliminateFinalOfferPrize: Boolean = false,
        eliminateFestivalOffer: Boolean = false,
        onError: () -> Unit,
        productDetails: OrderListItem?,
    )



    /**
     * Unlike the other variants, onSuccess receives no RFCSuccessModel and onError receives a
     * String.
     */
    suspend fun removeProductFromCartFromQuickView(
        product: ProductListResponseData,
        pedidoDetalle: PedidoDetalle,
        offerTypeSisId: Int,
        flagIncentivos:Boolean,
        section: String,
        quantity: Int,
        eliminateFinalOfferPrize: Boolean = false,
        eliminateFestivalOffer: Boolean = false,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    )


}
