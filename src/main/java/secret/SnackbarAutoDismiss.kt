/*
 * Waits for a snackbar's display time, then dismisses it. That time is worked out from its
 * duration, whether it has an action label, and the accessibility manager.
 */
package secret

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.toMillis
import androidx.compose.ui.platform.AccessibilityManager
import kotlinx.coroutines.delay

private class SnackbarAutoDismiss(
    private val data: SnackbarData?,
    private val manager: AccessibilityManager
) {

    suspend fun autoDismiss() {
        // With no snackbar, the call returns at once, without waiting.
        val visuals = data?.visuals ?: return
        val effective = visuals.duration.toMillis(visuals.actionLabel != null, manager)
        // If the coroutine is cancelled during this wait, dismiss is never reached.
        delay(effective)
        data.dismiss()
    }
}
