/*
 * Forwards every parameter unchanged to Material's AlertDialogContent, giving this module an
 * internal composable that draws an alert dialog's surface with optional title and text slots and
 * a required buttons slot.
 */
package secret

import androidx.compose.material.AlertDialogContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@Composable
internal fun AlertDialogComposable(
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
    buttons: @Composable () -> Unit,
    modifier: Modifier,
    shape: Shape,
    backgroundColor: Color,
    contentColor: Color,
) {
    AlertDialogContent(
        title = title,
        text = text,
        buttons = buttons,
        modifier = modifier,
        shape = shape,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    )
}
