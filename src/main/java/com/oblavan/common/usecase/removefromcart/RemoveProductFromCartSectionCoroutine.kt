/*
 * Wraps one cart removal and, on execute, calls removeProductFromCart with
 * eliminateFinalOfferPrize set while eliminateFestivalOffer keeps its false default; the search
 * term and sectionForOriginPedidoCode pass through as given.
 */
package com.oblavan.common.usecase.removefromcart

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.model.removefromcart.RFCSuccessModel

class RemoveProductFromCartSectionCoroutine(
    private val removeFromCartUseCase: RemoveFromCartUseCaseImpl,
    private val productRemoved: Product,
    private val section: String,
    private val addToCartButtonType: Int,
    private val searchTerm: String?,
    private val onSuccess: (RFCSuccessModel) -> Unit,
    private val sectionForOriginPedidoCode:String?,
    private val onError: () -> Unit,
) {
    suspend fun execute() {
        // By position, addToCartButtonType fills the quantity parameter, so the button type value
        // is what the use case receives as the quantity.
        removeFromCartUseCase.removeProductFromCart(
            productRemoved,
            section,
            addToCartButtonType,
            onSuccess = onSuccess,
            eliminateFinalOfferPrize = true,
            searchTerm = searchTerm,
            sectionForOriginPedidoCode = sectionForOriginPedidoCode,
            onError = onError
        )
    }
}
