/*
 * Builds a callback that hides the snack bar by clearing snackBarVisibility.
 */
package secret

import com.oblavan.baseline.ui.main.viewmodels.MainViewModel

fun hideSnackBarAction(viewModel: MainViewModel): () -> Unit = {
    viewModel.snackBarVisibility.value = false
}
