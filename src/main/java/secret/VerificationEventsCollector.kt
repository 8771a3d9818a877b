/*
 * Suspending block that collects the verification view model's UI events and hands each one to
 * showSnackbarMessage. Along with each event it passes the snackbar host, the message state and
 * the view model. The block suspends until the event flow completes.
 */
package secret

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.oblavan.onboarding.forgotpassword.viewModels.VerificationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class VerificationEventsCollector(
    private val snackbarHostState: SnackbarHostState,
    private val messageState: MutableState<String>,
    private val viewModel: VerificationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a showSnackbarMessage call that is still running when a newer
        // event arrives, so only the latest event is handled to the end.
        viewModel.uiEventFlow.collectLatest {
            showSnackbarMessage(it, messageState, snackbarHostState, viewModel)
        }
    }
}
