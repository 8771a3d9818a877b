/*
 * Wraps a date picker dialog body in a fixed-width Material 3 Surface and hands its slots to
 * DatePickerActionsContent. Construction captures the shape, colors, elevation, flags and the
 * three composable slots; calling the instance as a composable renders them, so it must be invoked
 * inside a composition.
 */
package secret

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.Surface
import androidx.compose.material3.tokens.DatePickerModalTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class DatePickerDialogContent(
    private val shape: Shape,
    private val colors: DatePickerColors,
    private val tonalElevation: Dp,
    private val flags: Int,
    private val contentSlot: @Composable ColumnScope.() -> Unit,
    private val dismissButton: @Composable (() -> Unit),
    private val confirmButton: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Width is forced to the modal token width whatever the parent constraints are, while
        // height may shrink but never exceeds the token container height.
        Surface(
            modifier = Modifier
                .requiredWidth(DatePickerModalTokens.ContainerWidth)
                .heightIn(
                    max = DatePickerModalTokens.ContainerHeight
                ),
            shape = shape,
            color = colors.containerColor,
            tonalElevation = tonalElevation
        ) {
            DatePickerActionsContent(
                flags = flags,
                dismissButton = dismissButton,
                confirmButton = confirmButton,
                content = contentSlot
            )
        }

    }
}
