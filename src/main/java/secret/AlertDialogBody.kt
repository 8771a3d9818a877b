/*
 * Wraps an alert dialog's slots, shape, colors and elevation in a composable function object, so
 * invoking it renders AlertDialogContent with those values. The dismiss and confirm buttons are
 * merged into the single buttons slot. The button content color comes from DialogTokens, not from
 * a constructor parameter.
 */
package secret

import androidx.compose.material3.AlertDialogContent
import androidx.compose.material3.toColor
import androidx.compose.material3.tokens.DialogTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Dialog content with the buttons, icon, title and text; the buttons use the dialog's action label color.
 */
internal class AlertDialogBody(
    private val icon: (@Composable () -> Unit)?,
    private val title: (@Composable () -> Unit)?,
    private val text: (@Composable () -> Unit)?,
    private val shape: Shape,
    private val containerColor: Color,
    private val tonalElevation: Dp,
    private val iconContentColor: Color,
    private val titleContentColor: Color,
    private val textContentColor: Color,
    private val dismissButton: (@Composable () -> Unit)?,
    private val confirmButton: @Composable () -> Unit
) : @Composable () -> Unit {
    /**
     * Called like a composable lambda; all inputs are read-only fields, so every recomposition
     * renders from the same values.
     */
    @Composable
    override fun invoke() {
        // A null dismissButton is skipped by the safe call, leaving confirmButton alone in the
        // buttons slot; otherwise dismiss comes first.
        AlertDialogContent(
            buttons = {
                dismissButton?.invoke()
                confirmButton()
            },
            icon = icon,
            title = title,
            text = text,
            shape = shape,
            containerColor = containerColor,
            tonalElevation = tonalElevation,
            buttonContentColor = DialogTokens.ActionLabelTextColor.toColor(),
            iconContentColor = iconContentColor,
            titleContentColor = titleContentColor,
            textContentColor = textContentColor
        )
    }
}
