/*
 * Handles a verification effect by showing its message in a short snackbar without action or
 * dismiss button, then hiding the view model's error. Effects other than ShowMessage are ignored.
 */
package secret

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import com.oblavan.onboarding.forgotpassword.intents.VerificationUIIntent
import com.oblavan.onboarding.forgotpassword.viewModels.VerificationViewModel

suspend fun showSnackbarMessage(
    effect: VerificationUIIntent,
    state: MutableState<String>,
    snackbarHostState: SnackbarHostState,
    viewModel: VerificationViewModel
) {
    if (effect is VerificationUIIntent.ShowMessage) {
        val message = effect.message
        // The message is stored in state before showSnackbar suspends until the snackbar closes.
        state.value = message
        val result = snackbarHostState.showSnackbar(
            message = message,
            actionLabel = null, // Optional
            withDismissAction = false, // Optional
            duration = SnackbarDuration.Short
        )
        // Both outcomes set errorVisibility to false, so the error hides however the snackbar
        // ends.
        when (result) {
            SnackbarResult.ActionPerformed -> {
                viewModel.errorVisibility.value = false
            }

            SnackbarResult.Dismissed -> {
                viewModel.errorVisibility.value = false
            }
        }
    }
}
