/*
 * Composable that shows the snackbars queued in the given SnackbarHostState, using SnackbarHost's
 * default layout.
 */
package secret

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

object SnackbarHostComposable2 {
    @Composable
    operator fun invoke(state: SnackbarHostState) {
        SnackbarHost(hostState = state)
    }
}
