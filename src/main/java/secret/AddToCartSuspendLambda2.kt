/*
 * Adds an order item to the cart from checkout: it sets the view model's loading flag, calls the
 * add-to-cart use case with the item, the target quantity and the size of the change, then clears
 * the flag and runs the refresh callback on success, and hands failures to QuickViewCartCallback.
 */
package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.order.quickview.viewModels.QuickViewViewModel
import kotlin.math.abs

class AddToCartSuspendLambda2(
    private val quantity: Int,
    private val item: OrderListItem,
    private val viewModel: QuickViewViewModel,
    private val reference: String,
    private val refreshCallback: () -> Unit,
    private val isCheckout: Boolean,
) {
    suspend fun addToCart() {
        viewModel.loadingState.value = true
        // The variation holds no sign: with cantidad 5 and quantity 2 it is abs(5 - 2) = 3, and
        // quantity 8 also gives 3, so the direction is carried only by isIncrease, which is set
        // from isCheckout.
        viewModel.addToCartUseCase.addProductToCartFromCheckOut(
            product = item,
            offerCount = quantity,
            offerCountVariation = abs(with(CommonExtensions) { item.cantidad.getValueOrZero() } - quantity),
            pedidoID = viewModel.quickViewData.value.pedidoId,
            eventSection = reference,
            isIncrease = isCheckout,
            onSuccess = { _ -> viewModel.loadingState.value = false; refreshCallback.invoke() },
            onError = QuickViewCartCallback(viewModel, 0)
        )
    }
}
