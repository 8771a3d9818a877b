/*
 * Wraps SnackBarImageComponent as a composable, passing the host state, the shared isLoading
 * string state, color, message and corner radius through unchanged and in the same order.
 */
package secret

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.SnackBarImageComponent

@Composable
fun SnackBarImageComposable(
    snackbarHostState: SnackbarHostState,
    isLoading: MutableState<String>,
    color: Color,
    message: String,
    cornerRadius: Dp
) {
    SnackBarImageComponent(
        snackbarHostState,
        isLoading,
        color,
        message,
        cornerRadius
    )
}
