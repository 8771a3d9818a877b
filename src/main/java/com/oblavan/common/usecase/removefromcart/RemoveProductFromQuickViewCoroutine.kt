/*
 * Holds a quick view removal's arguments and forwards them to removeProductFromCartFromQuickView
 * with eliminateFinalOfferPrize set and eliminateFestivalOffer cleared; here onSuccess takes no
 * value and onError receives a String.
 */
package com.oblavan.common.usecase.removefromcart

import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle

class RemoveProductFromQuickViewCoroutine(
    private val removeFromCartUseCase: RemoveFromCartUseCaseImpl,
    private val productListResponseData: ProductListResponseData,
    private val pedidoDetalle: PedidoDetalle,
    private val offerTypeSisId: Int,
    private val flagIncentivos: Boolean,
    private val section: String,
    private val addToCartButtonType: Int,
    private val onSuccess: () -> Unit,
    private val onError: (String) -> Unit,
) {
    suspend fun execute() {
        // addToCartButtonType fills the quantity slot by position; onSuccess and onError can stay
        // positional after the named flags because they follow them in declaration order.
        removeFromCartUseCase.removeProductFromCartFromQuickView(
            productListResponseData,
            pedidoDetalle,
            offerTypeSisId,
            flagIncentivos,
            section,
            addToCartButtonType,
            eliminateFinalOfferPrize = true,
            eliminateFestivalOffer = false,
            onSuccess,
            onError
        )
    }
}
