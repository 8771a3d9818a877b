/*
 * Holds everything needed to add a product to an order and hands it to the view model's addProduct
 * when invoked from a coroutine.
 */
package secret

import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.order.viewmodels.OrderViewModel

class AddProductSuspend(
    private val quantity: Int,
    private val item: OrderListItem,
    private val viewModel: OrderViewModel,
    private val onError: () -> Unit,
    private val onPriceCalculated: (Boolean) -> Unit,
    private val showStatus: Boolean,
    private val isFromSuggested: Boolean
) {
    suspend operator fun invoke() {
        // The callbacks are passed in reverse of their constructor order: onPriceCalculated first,
        // then onError.
        viewModel.addProduct(
            item, quantity, showStatus, onPriceCalculated, onError, isFromSuggested
        )
    }
}
