/*
 * Wraps a checkout removal of one order line and forwards it to removeProductFromCartFromCheckOut
 * with both offer flags set.
 */
package com.oblavan.common.usecase.removefromcart

import com.oblavan.common.model.removefromcart.RFCSuccessModel
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem

class RemoveProductFromCheckOutCoroutine(
    private val removeFromCartUseCase: RemoveFromCartUseCaseImpl,
    private val orderListItem: OrderListItem,
    private val section: String,
    private val onSuccess: (RFCSuccessModel) -> Unit,
    private val onError: () -> Unit,
) {
    suspend fun execute() {
        // The two trues map by position to eliminateFinalOfferPrize, then eliminateFestivalOffer;
        // prolStockoutMessage and pedidoId stay null.
        removeFromCartUseCase.removeProductFromCartFromCheckOut(
            orderListItem,
            section,
            onSuccess,
            true,
            true,
            onError
        )
    }
}
