package secret

import com.oblavan.order.viewmodels.OrderViewModel

/**
 * A bottom sheet action of the order screen that reloads the order once the consultant confirms.
 */
class OrderRefreshLambda(
    private val viewModel: OrderViewModel,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.fetchOrder()
    }
}
