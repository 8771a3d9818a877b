package secret

import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.order.viewmodels.OrderViewModel

/**
 * The order view model's add-to-cart and replacement callbacks, told apart by mode: 4 and 7
 * follow a success and refetch the order; 5 and 8 follow an error, hide the loader and, when the
 * error carries a message, show it.
 */
class OrderViewModelCallback(
    private val viewModel: OrderViewModel,
    private val mode: Int
) : () -> Unit, (Any?) -> Unit {
    override fun invoke() = invoke(null)

    override fun invoke(result: Any?) {
        when (mode) {
            4, 7 -> viewModel.fetchOrder()
            else -> {
                viewModel.setLoadingState(false)
                if (result is String && result.isNotEmpty()) {
                    SnackBarManager.publishSnackBar(true, SnackBarData(SnackBarType.ERROR_SNACK_BAR, result))
                }
            }
        }
    }
}
