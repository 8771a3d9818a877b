/*
 * Snackbar data that reports the user's response by resuming a suspended continuation, with
 * Dismissed on dismissal and ActionPerformed on the action.
 */
package secret

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ContinuationSnackbarData(
    override val message: String,
    override val actionLabel: String?,
    override val duration: SnackbarDuration,
    private val continuation: CancellableContinuation<SnackbarResult>,
) : SnackbarData {

    override fun dismiss() {
        // The isActive check skips a second resume, which would throw, once the continuation was
        // answered or cancelled.
        if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
    }

    override fun performAction() {
        if (continuation.isActive) continuation.resume(SnackbarResult.ActionPerformed)
    }
}
