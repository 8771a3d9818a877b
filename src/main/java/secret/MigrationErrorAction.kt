/*
 * Handles a failed campaign migration by showing an error snackbar, then asking the home view
 * model to load the home screen again.
 */
package secret

import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.viewmodels.HomeViewModel

class MigrationErrorAction(
    private val viewModel: HomeViewModel
) : () -> Unit {

    override fun invoke() {
        // The message is a fixed Spanish string, not a string resource.
        SnackBarManager.publishSnackBar(
            true,
            SnackBarData(
                type = SnackBarType.ERROR_SNACK_BAR,
                message = "No se pudo migrar la campaña."
            )
        )
        // The reload is requested only after the snackbar has been published.
        viewModel.performAction(HomeIntent.LoadHomeScreen())
    }
}
