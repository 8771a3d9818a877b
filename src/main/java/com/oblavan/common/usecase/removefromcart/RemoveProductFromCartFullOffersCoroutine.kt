/*
 * Wraps one cart removal and forwards it to removeProductFromCart with both
 * eliminateFinalOfferPrize and eliminateFestivalOffer set, leaving sectionForOriginPedidoCode at
 * its null default.
 */
package com.oblavan.common.usecase.removefromcart

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.model.removefromcart.RFCSuccessModel

class RemoveProductFromCartFullOffersCoroutine(
    private val removeFromCartUseCase: RemoveFromCartUseCaseImpl,
    private val productRemoved: Product,
    private val section: String,
    private val addToCartButtonType: Int,
    private val searchTerm: String?,
    private val onSuccess: (RFCSuccessModel) -> Unit,
    private val onError: () -> Unit,
) {
    suspend fun execute() {
        // onSuccess and true stay positional in slots five and six, so true becomes
        // eliminateFinalOfferPrize; addToCartButtonType fills quantity.
        removeFromCartUseCase.removeProductFromCart(
            productRemoved,
            section,
            addToCartButtonType,
            searchTerm = searchTerm,
            onSuccess,
            true,
            eliminateFestivalOffer = true,
            onError = onError
        )
    }
}
