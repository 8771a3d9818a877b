/*
 * After 500 ms, hides the progress bar and flags no internet on the view model.
 */
package secret

import com.oblavan.baseline.ui.main.viewmodels.MainViewModel

import kotlinx.coroutines.delay

suspend fun delayedNoInternetAction(viewModel: MainViewModel) {
    delay(500L)
    viewModel.circularBarVisibility.value = false
    viewModel.showNoInternet.value = true
}
