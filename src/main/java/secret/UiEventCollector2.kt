/*
 * Collects the view model's UI events with collectLatest and hands each event to a handler built
 * from the snackbar host and the text state. A new event cancels any handling that has not
 * finished.
 */
package secret

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.oblavan.onboarding.forgotpassword.viewModels.OtpViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun uiEventCollector2(
    snackbarHostState: SnackbarHostState,
    mutableState: MutableState<String>,
    viewModel: OtpViewModel,
) {
    viewModel.uiEventFlow.collectLatest(OtpMessageSnackbarCoroutine(snackbarHostState, mutableState, viewModel)::handle)
}
