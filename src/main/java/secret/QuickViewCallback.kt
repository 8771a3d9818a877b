/*
 * Routes a callback value for the quick view screen by a mode fixed at construction. In mode 0 the
 * value must be a QuickViewIntent, which is passed to the view model. In every other mode the
 * value is an optional error message. Both error paths clear the loading flag.
 */
package secret

import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.order.quickview.intent.QuickViewIntent
import com.oblavan.order.quickview.viewModels.QuickViewViewModel

class QuickViewCallback(
    private val viewModel: QuickViewViewModel,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> viewModel.performAction(value as QuickViewIntent)
            1 -> showError(value as String?)
            else -> showError(value as String?)
        }
    }

    private fun showError(message: String?) {
        // Mode 1 shows an error snackbar and uses a fixed message when message is null. Other
        // modes store the message in the view model, with null stored as empty, and set
        // updateError.
        if (mode == 1) {
            viewModel.loadingState.value = false
            SnackBarManager.publishSnackBar(
                true,
                SnackBarData(
                    SnackBarType.ERROR_SNACK_BAR,
                    message ?: "No pudimos retirar el producto. Inténtalo de nuevo.",
                    "",
                ),
            )
        } else {
            viewModel.loadingState.value = false
            viewModel.updateErrorMessage.value = message.orEmpty()
            viewModel.updateError.value = true
        }
    }
}
