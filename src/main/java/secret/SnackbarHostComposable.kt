/*
 * Composable that shows snackbars from the given SnackbarHostState using the default Material
 * SnackbarHost.
 */
package secret

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
fun SnackbarHostComposable(state: SnackbarHostState) {
    SnackbarHost(state)
}
