/*
 * Captures every AlertDialog argument at construction and draws a Material 3 AlertDialog with
 * exactly those values each time it is invoked, so a whole dialog configuration can be passed
 * around as one object.
 */
package secret

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

class AlertDialogComposable2(
    private val onDismissRequest: () -> Unit,
    private val confirmButton: @Composable () -> Unit,
    private val modifier : Modifier,
    private val dismissButton: (@Composable () -> Unit)?,
    private val icon : (@Composable () -> Unit)?,
    private val title : (@Composable () -> Unit)?,
    private val text : (@Composable () -> Unit)?,
    private val shape : Shape,
    private val containerColor : Color,
    private val iconContentColor : Color,
    private val titleContentColor : Color,
    private val textContentColor : Color,
    private val tonalElevation : Dp,
    private val properties : DialogProperties,
) {
    /**
     * Must be called from a composable context because it emits AlertDialog, and each call rereads
     * the same captured values.
     */
    @Composable
    operator fun invoke() {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = confirmButton,
            modifier = modifier,
            dismissButton = dismissButton,
            icon = icon,
            title = title,
            text = text,
            shape = shape,
            containerColor = containerColor,
            iconContentColor = iconContentColor,
            titleContentColor = titleContentColor,
            textContentColor = textContentColor,
            tonalElevation = tonalElevation,
            properties = properties,
        )
    }
}
