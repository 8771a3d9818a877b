/*
 * Shows the message held in the state at call time as an indefinite snackbar with no action or
 * dismiss button, suspending until it is dismissed.
 */
package secret

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

class ShowSnackbarLambda(
    private val snackbarHostState: SnackbarHostState,
    private val messageState: MutableState<String>,
) {
    suspend operator fun invoke() {
        snackbarHostState.showSnackbar(
            message = messageState.value,
            actionLabel = null,
            withDismissAction = false,
            duration = SnackbarDuration.Indefinite,
        )
    }
}
