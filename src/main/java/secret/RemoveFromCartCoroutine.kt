/*
 * Suspending extension on the remove-from-cart use case that passes its arguments to
 * removeProductFromPDP. It supplies true for two extra arguments that callers of this wrapper
 * cannot set.
 */
package secret

import com.oblavan.capabilities.presentation.model.festival.FestivalPrize
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCaseImpl

/**
 * Remove from cart coroutine
 */
private suspend fun RemoveFromCartUseCaseImpl.removeFromCartCoroutine(
    festivalPrize: FestivalPrize,
    displayCode: String,
    success: Int,
    error: Int?,
    objectType: String,
    successAction: (Any?) -> Unit,
    fetchPendingOrder: () -> Unit,
    orderListItem: OrderListItem
) {
    // The arguments are positional, and the two literal true values sit between successAction and
    // fetchPendingOrder.
    removeProductFromPDP(
        festivalPrize,
        displayCode,
        success,
        error,
        objectType,
        successAction,
        true,
        true,
        fetchPendingOrder,
        orderListItem
    )
}
