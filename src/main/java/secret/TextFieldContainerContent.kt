/*
 * Keeps the arguments for drawing a text field container and renders one when invoked as a
 * composable. kind decides between ContainerBox and FilledContainerBox. Both receive the same
 * enabled flag, error flag, interaction source, colors and shape.
 */
package secret

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

class TextFieldContainerContent(
    defaults: TextFieldDefaults,
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: TextFieldColors,
    shape: Shape,
    changed: Int,
    defaultMask: Int,
    kind: Int
) {
    val kind: Int
    val defaults: TextFieldDefaults
    val enabled: Boolean
    val isError: Boolean
    val interactionSource: InteractionSource
    val colors: TextFieldColors
    val shape: Shape
    val changed: Int
    val defaultMask: Int

    init {
        this.kind = kind
        this.defaults = defaults
        this.enabled = enabled
        this.isError = isError
        this.interactionSource = interactionSource
        this.colors = colors
        this.shape = shape
        this.changed = changed
        this.defaultMask = defaultMask
    }

    @Composable
    operator fun invoke() {
        // Only kind exactly 0 selects ContainerBox; any other value, such as 1 or -1, reaches
        // FilledContainerBox.
        when (kind) {
            0 -> defaults.ContainerBox(
                enabled,
                isError,
                interactionSource,
                colors,
                shape
            )

            else -> defaults.FilledContainerBox(
                enabled,
                isError,
                interactionSource,
                colors,
                shape
            )
        }
    }
}
