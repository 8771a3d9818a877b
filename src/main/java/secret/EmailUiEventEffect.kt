/*
 * Shows the email screen's UI events through a snackbar collector built from the host state, the
 * message state and the view model.
 */
package secret

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.oblavan.onboarding.forgotpassword.viewModels.EmailScreenViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Because collectLatest is used, a new event cancels any unfinished handling of the one before it.
 */
internal suspend fun EmailUiEventEffect(
    viewModel: EmailScreenViewModel,
    currentSnackbarMessage: MutableState<String>,
    snackbarHostState: SnackbarHostState,
) = viewModel.uiEventFlow.collectLatest(
    EmailMessageSnackbarCollector(
        snackbarHostState,
        currentSnackbarMessage,
        viewModel,
    )::collect,
)
