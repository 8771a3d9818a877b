/*
 * Handles OTP UI intents by showing ShowMessage text in a short snackbar and then hiding the view
 * model's overlay. Any other intent type is ignored.
 */
package secret

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import com.oblavan.onboarding.forgotpassword.intents.OtpUIIntent
import com.oblavan.onboarding.forgotpassword.viewModels.OtpViewModel

internal class OtpMessageSnackbarCoroutine(
    private val snackbarHostState: SnackbarHostState,
    private val messageState: MutableState<String>,
    private val viewModel: OtpViewModel,
) {
    suspend fun handle(intent: OtpUIIntent) {
        if (intent is OtpUIIntent.ShowMessage) {
            val message = intent.message
            // The message is stored before the snackbar appears, so readers of messageState see it
            // while the snackbar is up.
            messageState.value = message
            // showSnackbar suspends until the snackbar leaves, so the overlay stays visible for
            // the snackbar's whole lifetime.
            when (
                snackbarHostState.showSnackbar(
                    message = message,
                    duration = SnackbarDuration.Short,
                )
            ) {
                // Both possible results hide the overlay, so it is cleared however the snackbar
                // ends.
                SnackbarResult.Dismissed,
                SnackbarResult.ActionPerformed,
                    -> viewModel.overlayVisibility.value = false
            }
        }
    }
}
