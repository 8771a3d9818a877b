/*
 * Composes a snackbar from three content slots, a text style, a container color and a content
 * color. Kind 0 renders NewLineButtonSnackbar, and any other value renders OneRowSnackbar.
 */
package secret

import androidx.compose.material3.NewLineButtonSnackbar
import androidx.compose.material3.OneRowSnackbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class SnackbarContentRenderer(
    private val content1: @Composable () -> Unit,
    private val content2: @Composable () -> Unit,
    private val content3: @Composable () -> Unit,
    private val textStyle: TextStyle,
    private val containerColor: Color,
    private val contentColor: Color,
    private val kind: Int,
) {
    @Composable
    fun invoke() {
        // Both branches pass identical arguments in the same order, so kind alone decides which
        // snackbar layout is composed.
        when (kind) {
            0 -> NewLineButtonSnackbar(
                content1,
                content2,
                content3,
                textStyle,
                containerColor,
                contentColor,
            )

            else -> OneRowSnackbar(
                content1,
                content2,
                content3,
                textStyle,
                containerColor,
                contentColor,
            )
        }
    }
}
