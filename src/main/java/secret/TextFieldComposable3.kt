/*
 * Captures every argument of a Material text field at construction and, when invoked inside a
 * composition, draws a Material text field with exactly those arguments. Both styles receive the
 * same values by name, so they share state, callbacks, colors, shape and interaction source. The
 * text value is fixed per instance: the caller owns the text state and must build a new wrapper
 * holding the updated value for edits to appear.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

// Variant 0 renders an outlined text field, any other variant a filled one
class TextFieldComposable3(
    private val value: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val textStyle: TextStyle,
    private val label: (@Composable () -> Unit)?,
    private val placeholder: (@Composable () -> Unit)?,
    private val leadingIcon: (@Composable () -> Unit)?,
    private val trailingIcon: (@Composable () -> Unit)?,
    private val isError: Boolean,
    private val visualTransformation: VisualTransformation,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val interactionSource: MutableInteractionSource,
    private val shape: Shape,
    private val colors: TextFieldColors,
    private val variant: Int
) {
    /**
     * Must be called from a composable context, and it emits exactly one text field per call.
     */
    @Composable
    operator fun invoke() {
        // Variant is fixed per instance, so each recomposition of one wrapper picks the same
        // style.
        when (variant) {
            // Material requires minLines to be at least one and no greater than maxLines,
            // otherwise the call fails. When singleLine is true, maxLines and minLines are ignored
            // and the field stays on one horizontally scrolling line.
            0 -> OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier,
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                label = label,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                interactionSource = interactionSource,
                shape = shape,
                colors = colors
            )
            else -> TextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier,
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                label = label,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                interactionSource = interactionSource,
                shape = shape,
                colors = colors
            )
        }
    }
}
