/*
 * Builds the modifier that draws a text field's cursor from its brush, focus state, current value
 * and offset mapping. When the field has focus, its selection is collapsed and the brush has a
 * real color, it launches an effect that works on a remembered alpha animatable and adds a draw
 * step holding that alpha; otherwise no cursor drawing is added.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

class CursorModifierLambda(
    private val brush: Brush,
    private val focusState: TextFieldState,
    private val textFieldValue: TextFieldValue,
    private val offsetMapping: OffsetMapping
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Alpha starts at 1 and is remembered across recompositions, so the launched effect and
        // the draw step share one animatable.
        val cursorAlpha = remember { Animatable(1f) }
        // Only a SolidColor of Color.Unspecified counts as no color; any other brush, gradients
        // included, passes.
        val isSpecifiedColor =
            !(brush is SolidColor && brush.value == Color.Unspecified)

        // The cursor is only drawn for a focused field with a collapsed selection and a visible brush
        return if (
            focusState.hasFocus &&
            textFieldValue.selection.collapsed &&
            isSpecifiedColor
        ) {
            // Keying on text and selection restarts the effect whenever the user types or moves
            // the caret.
            LaunchedEffect(
                textFieldValue.annotatedString,
                textFieldValue.selection,
                AnimatableSnapCoroutine2(cursorAlpha, null)
            )

            // The draw step gets the offset mapping and value so it can place the cursor.
            modifier.drawWithContent(
                SearchQueryChangeHandler2(
                    cursorAlpha,
                    offsetMapping,
                    textFieldValue,
                    focusState,
                    brush,
                    1
                )
            )
        } else {
            Modifier
        }
    }
}
