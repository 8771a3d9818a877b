/*
 * Returns at once when no snackbar is given; otherwise it suspends for the display time and then
 * dismisses it.
 */
package secret

import androidx.compose.material.SnackbarData
import androidx.compose.material.toMillis
import androidx.compose.ui.platform.AccessibilityManager
import kotlinx.coroutines.delay

/**
 * Auto dismiss the snack when it expires.
 */
suspend fun SnackbarAutoDismissCoroutine(
    snackbarData: SnackbarData?,
    accessibilityManager: AccessibilityManager
) {
    snackbarData?.run {
        // The wait depends on the duration, on whether an action label exists, and on the
        // accessibility manager.
        delay(
            duration.toMillis(
                hasAction = actionLabel != null,
                accessibilityManager = accessibilityManager
            )
        )
        dismiss()
    }
}
