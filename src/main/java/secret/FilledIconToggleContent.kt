/*
 * Wraps every argument of a Material 3 icon toggle button in an object so the button can be
 * composed later by invoking the instance. The integer kind picks either the filled or the filled
 * tonal variant. Both variants receive the checked state, callback, modifier, shape, colors,
 * interaction source and content unchanged.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FilledIconToggleButton
import androidx.compose.material3.FilledTonalIconToggleButton
import androidx.compose.material3.IconToggleButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

internal class FilledIconToggleContent(
    private val kind: Int,
    private val selected: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val shape: Shape,
    private val colors: IconToggleButtonColors,
    private val interactionSource: MutableInteractionSource,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Only kind 0 yields the filled button. Any other value, negative or large, falls through
        // to the tonal one. For example, kind 1 and kind -5 both render
        // FilledTonalIconToggleButton with identical arguments.
        when (kind) {
            0 ->
                FilledIconToggleButton(
                    checked = selected,
                    onCheckedChange = onCheckedChange,
                    modifier = modifier,
                    enabled = enabled,
                    shape = shape,
                    colors = colors,
                    interactionSource = interactionSource,
                    content = content,
                )
            else ->
                FilledTonalIconToggleButton(
                    checked = selected,
                    onCheckedChange = onCheckedChange,
                    modifier = modifier,
                    enabled = enabled,
                    shape = shape,
                    colors = colors,
                    interactionSource = interactionSource,
                    content = content,
                )
        }
    }
}
