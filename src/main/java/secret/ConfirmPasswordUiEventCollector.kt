/*
 * Suspends while collecting the confirm-password view model's UI events, handing each one to
 * SnackbarMessageHandler with the snackbar host, the text state and the result callback.
 */
package secret

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordIntent
import com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel
import kotlinx.coroutines.flow.collectLatest

private suspend fun ConfirmPasswordUiEventCollector(
    snackbarHostState: SnackbarHostState,
    state: MutableState<String>,
    viewModel: ConfirmPasswordViewModel,
    onResult: (ConfirmPasswordIntent) -> Unit,
) {
    // collectLatest cancels handling of an earlier event when a newer one arrives, so a slow
    // snackbar never holds back later events.
    viewModel.uiEventFlow.collectLatest {
        SnackbarMessageHandler(it, state, snackbarHostState, viewModel, onResult)
    }
}
