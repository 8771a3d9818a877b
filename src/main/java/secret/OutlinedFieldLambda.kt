/*
 * Wraps an inner text field in the Material outlined decoration box, using the label, placeholder,
 * icons, colors and shape supplied by the caller. The value may arrive as either a String or a
 * TextFieldValue, so an integer kind selects how its text is read. The same kind is passed on to
 * the border drawing.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun OutlinedFieldLambda(
    kind: Int,
    value: Any,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    isError: Boolean,
    labelSlot: (@Composable (() -> Unit))?,
    placeholderSlot: (@Composable (() -> Unit))?,
    leadingSlot: (@Composable (() -> Unit))?,
    trailingSlot: (@Composable (() -> Unit))?,
    colors: TextFieldColors,
    shape: Shape,
    innerTextField: @Composable () -> Unit
) {
    // Kind 0 casts value to String. Any other kind treats it as a TextFieldValue and takes its
    // text, so a mismatched pair throws ClassCastException.
    val v = when (kind) {
        0 -> value as String
        else -> (value as TextFieldValue).text
    }
    // The border slot receives the same enabled, error, interaction, colors and shape inputs as
    // the box, so both follow one state.
    TextFieldDefaults.OutlinedTextFieldDecorationBox(
            value = v,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = isError,
            label = labelSlot,
            placeholder = placeholderSlot,
            leadingIcon = leadingSlot,
            trailingIcon = trailingSlot,
            colors = colors,
            border = {
                ComposeContentLambda3(enabled, isError, interactionSource, colors, shape, kind)
            }
        )
}
