/*
 * Holds the arguments for one cart removal and, on execute, forwards them to removeProductFromCart
 * on the use case with eliminateFestivalOffer set and eliminateFinalOfferPrize cleared. The search
 * term, sectionForOriginPedidoCode and both callbacks pass through unchanged.
 */
package com.oblavan.common.usecase.removefromcart

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.model.removefromcart.RFCSuccessModel

class RemoveProductFromCartFestivalCoroutine(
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
        // The third positional argument fills the quantity parameter, so addToCartButtonType is
        // what the use case receives as the quantity.
        removeFromCartUseCase.removeProductFromCart(
            productRemoved,
            section,
            addToCartButtonType,
            onSuccess = onSuccess,
            eliminateFinalOfferPrize = false,
            searchTerm = searchTerm,
            sectionForOriginPedidoCode = sectionForOriginPedidoCode,
            eliminateFestivalOffer = true,
            onError = onError
        )
    }
}
