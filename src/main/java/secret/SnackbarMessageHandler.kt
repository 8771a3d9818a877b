/*
 * Reacts to confirm-password UI intents; only ShowMessage is handled and every other kind is
 * ignored. The message is copied into messageState and shown as a short snackbar, and the call
 * suspends until the snackbar closes. Whether it is dismissed or its action is taken, the overlay
 * is hidden. If no error is showing, a NavigateToHomeScreen intent is then sent through onIntent.
 */
package secret

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordIntent
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordUIIntent
import com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel

internal suspend fun SnackbarMessageHandler(
    intent: ConfirmPasswordUIIntent,
    messageState: MutableState<String>,
    snackbarHostState: SnackbarHostState,
    viewModel: ConfirmPasswordViewModel,
    onIntent: (ConfirmPasswordIntent) -> Unit
) {
    when (intent) {
        is ConfirmPasswordUIIntent.ShowMessage -> {
            messageState.value = intent.message
            val result = snackbarHostState.showSnackbar(
                message = intent.message,
                duration = SnackbarDuration.Short
            )
            when (result) {
                SnackbarResult.Dismissed -> {
                    viewModel.overlayVisibility.value = false
                    // errorVisibility must hold a value by this point, since the !! throws on
                    // null.
                    if (!viewModel.errorVisibility.value!!) { onIntent(ConfirmPasswordIntent.NavigateToHomeScreen)}
                }

                SnackbarResult.ActionPerformed -> {
                    viewModel.overlayVisibility.value = false
                    if (!viewModel.errorVisibility.value!!) { onIntent(ConfirmPasswordIntent.NavigateToHomeScreen)}
                }
            }
        }

        else -> {}
    }
}
