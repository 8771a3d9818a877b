/*
 * Wraps a checkout removal of one order line and forwards it to removeProductFromCartFromCheckOut
 * so that, of the two offer flags, only eliminateFestivalOffer is set.
 */
package com.oblavan.common.usecase.removefromcart

import com.oblavan.common.model.removefromcart.RFCSuccessModel
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem

class RemoveProductFromCheckOutFestivalCoroutine(
    private val removeFromCartUseCase: RemoveFromCartUseCaseImpl,
    private val orderListItem: OrderListItem,
    private val section: String,
    private val onSuccess: (RFCSuccessModel) -> Unit,
    private val onError: () -> Unit,
) {
    suspend fun execute() {
        // By position, false is eliminateFinalOfferPrize and true is eliminateFestivalOffer; no
        // pedidoId is passed.
        removeFromCartUseCase.removeProductFromCartFromCheckOut(
            orderListItem,
            section,
            onSuccess,
            false,
            true,
            onError
        )
    }
}
