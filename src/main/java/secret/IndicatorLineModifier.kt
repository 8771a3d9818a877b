/*
 * Wraps a Modifier so that a text field's indicator line is drawn with a border stroke that
 * animates between states, based on enabled, error and the focus reported by the interaction
 * source. Because it uses composed, the animation state is kept separately in each composition
 * where the modifier is applied.
 */
package secret

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.TextFieldColors
import androidx.compose.material.animateBorderStrokeAsState
import androidx.compose.material.drawIndicatorLine
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp

class IndicatorLineModifier (
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: InteractionSource,
    private val colors: TextFieldColors,
    private val focusedBorderThickness: Dp,
    private val unfocusedBorderThickness: Dp
) {
    operator fun invoke(modifier: Modifier): Modifier = modifier.composed {
        val animatedBorderStroke = animateBorderStrokeAsState(
            enabled, isError, interactionSource, colors, focusedBorderThickness, unfocusedBorderThickness
        )

        Modifier.drawIndicatorLine(animatedBorderStroke.value)
    }
}
