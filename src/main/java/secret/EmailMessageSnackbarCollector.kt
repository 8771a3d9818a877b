/*
 * Handles one email-screen UI intent per call and ignores every intent except ShowMessage. For a
 * ShowMessage intent it stores the text, shows a short snackbar, and hides the view model's
 * overlay once the snackbar ends.
 */
package secret

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import com.oblavan.onboarding.forgotpassword.intents.EmailUIIntent
import com.oblavan.onboarding.forgotpassword.viewModels.EmailScreenViewModel

class EmailMessageSnackbarCollector(
    private val snackbarHostState: SnackbarHostState,
    private val messageState: MutableState<String>,
    private val viewModel: EmailScreenViewModel
) {

    suspend fun collect(item: EmailUIIntent) {
        if (item !is EmailUIIntent.ShowMessage) {
            return
        }

        // The message is stored before showing because showSnackbar suspends until the snackbar is
        // dismissed or its action is pressed.
        messageState.value = item.message
        val result = snackbarHostState.showSnackbar(
            message = item.message,
            actionLabel = null,
            withDismissAction = false,
            duration = SnackbarDuration.Short
        )
        // Both results hide the overlay, so it is cleared whichever way the snackbar ends.
        when (result) {
            SnackbarResult.ActionPerformed -> viewModel.overlayVisibility.value = false
            SnackbarResult.Dismissed -> viewModel.overlayVisibility.value = false
            else -> {}
        }
    }
}
