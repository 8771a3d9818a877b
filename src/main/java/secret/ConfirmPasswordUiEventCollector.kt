package secret

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel
import kotlinx.coroutines.flow.collectLatest

private suspend fun ConfirmPasswordUiEventCollector(
    snackbarHostState: SnackbarHostState,
    state: MutableState<Any?>,
    viewModel: ConfirmPasswordViewModel,
    onResult: (Any?) -> Unit,
) {
    // collectLatest cancels an unfinished handler when the next event arrives, so only the newest
    // event is handled to completion.
    viewModel.uiEventFlow.collectLatest {
        SnackbarMessageHandler(snackbarHostState, state, viewModel, onResult)
    }
}
