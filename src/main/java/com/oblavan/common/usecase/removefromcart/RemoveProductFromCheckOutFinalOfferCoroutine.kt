/*
 * Wraps a checkout removal of one order line and forwards it to removeProductFromCartFromCheckOut
 * with eliminateFinalOfferPrize set and eliminateFestivalOffer cleared.
 */
package com.oblavan.common.usecase.removefromcart

import com.oblavan.common.model.removefromcart.RFCSuccessModel
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem

class RemoveProductFromCheckOutFinalOfferCoroutine(
    private val removeFromCartUseCase: RemoveFromCartUseCaseImpl,
    private val orderListItem: OrderListItem,
    private val section: String,
    private val onSuccess: (RFCSuccessModel) -> Unit,
    private val onError: () -> Unit,
) {
    suspend fun execute() {
        // Argument order matters: true goes to eliminateFinalOfferPrize and false to
        // eliminateFestivalOffer, so swapping them inverts both flags.
        removeFromCartUseCase.removeProductFromCartFromCheckOut(
            orderListItem,
            section,
            onSuccess,
            true,
            false,
            onError
        )
    }
}
