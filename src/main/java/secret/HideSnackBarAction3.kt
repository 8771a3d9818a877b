/*
 * Callback that hides the snack bar by setting the view model's visibility flag to false.
 */
package secret

import com.oblavan.baseline.ui.main.viewmodels.MainViewModel

class HideSnackBarAction3(
    private val viewModel: MainViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.snackBarVisibility.value = false
    }
}
