/*
 * Sets the view model's snack bar visibility value to false whenever it is called.
 */
package secret

import com.oblavan.baseline.ui.main.viewmodels.MainViewModel

class HideSnackBarAction2(
  val viewModel: MainViewModel
) : () -> Unit {
  public override operator fun invoke() {
    viewModel.snackBarVisibility.value = false
  }
}
