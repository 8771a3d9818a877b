/*
 * Callback that sets both the logout-dialog flag and the overlay flag on the view model to false.
 */
package secret

import com.oblavan.baseline.ui.main.viewmodels.MainViewModel

class ResetLogoutState(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.showLogoutDialog.value = false
        viewModel.overlayVisibility.value = false
    }
}
