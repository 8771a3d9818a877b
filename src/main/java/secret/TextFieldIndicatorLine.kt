/*
 * Builds a Modifier that draws a text field's bottom indicator line, with a stroke that animates
 * between the focused and unfocused thicknesses and colors as the enabled, error and focus states
 * change; the suppressed visibility errors allow calls into Material3 internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.animateBorderStrokeAsState
import androidx.compose.material3.drawIndicatorLine
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Enabled, error, colors and thicknesses are fixed per instance, so changing them needs a new
 * instance, while focus changes still arrive through interactionSource.
 */
internal class TextFieldIndicatorLine(
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: InteractionSource,
    private val colors: TextFieldColors,
    private val focusedBorderThickness: Dp,
    private val unfocusedBorderThickness: Dp
) {
    // The incoming modifier is not used; the indicator line is built on a fresh Modifier.
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // animate border stroke
        val borderStroke = animateBorderStrokeAsState(
            enabled,
            isError,
            interactionSource,
            colors,
            focusedBorderThickness,
            unfocusedBorderThickness
        )
        // draw bottom indicator line
        return Modifier.drawIndicatorLine(borderStroke.value)
    }
}
