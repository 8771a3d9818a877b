/*
 * Wraps a set of text-field arguments in an object whose composable invoke renders one of three
 * fields, chosen by kind. Kind 0 builds the String overload of BasicTextField, kind 1 builds the
 * TextFieldValue overload, and any other kind builds CoreTextField. The value and the options
 * object are stored loosely typed and are cast only at composition, so the caller must pair each
 * kind with the matching value type and options type. In every branch the brush becomes the cursor
 * brush and the decorator becomes the decoration box.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.CoreTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Holds its arguments unchanged until composition, so changing any of them means building a new
 * instance.
 */
internal class BasicTextFieldLambda(
    private val kind: Int,
    private val value: Any,
    private val onValueChange: (Any) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val textStyle: TextStyle,
    private val keyboardOptions: Any?,
    private val keyboardActions: KeyboardActions,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val visualTransformation: VisualTransformation,
    private val onTextLayout: (TextLayoutResult) -> Unit,
    private val interactionSource: MutableInteractionSource,
    private val brush: Brush,
    private val decorator: @Composable (innerTextField: @Composable () -> Unit) -> Unit,
) {
    /**
     * Each call emits exactly one field. If the value or the options object does not match the
     * chosen branch, the cast throws during composition instead of rendering. Because the options
     * cast targets a non-null type, a null keyboardOptions also throws.
     */
    @Composable
    operator fun invoke() = when (kind) {
        // For kind 0, onValueChange receives the new text as a plain String.
        0 -> BasicTextField(
            value = value as String,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions as KeyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            minLines = minLines,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            onTextLayout = onTextLayout,
            interactionSource = interactionSource,
            cursorBrush = brush,
            decorationBox = decorator,
        )
        // For kind 1, onValueChange receives the whole updated TextFieldValue, which includes
        // selection and composition.
        1 -> BasicTextField(
            value = value as TextFieldValue,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions as KeyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            minLines = minLines,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            onTextLayout = onTextLayout,
            interactionSource = interactionSource,
            cursorBrush = brush,
            decorationBox = decorator,
        )
        // For this kind the three flags hold softWrap, enabled and readOnly.
        else -> CoreTextField(
            value = value as TextFieldValue,
            onValueChange = onValueChange,
            modifier = modifier,
            textStyle = textStyle,
            visualTransformation = visualTransformation,
            onTextLayout = onTextLayout,
            interactionSource = interactionSource,
            cursorBrush = brush,
            softWrap = enabled,
            minLines = minLines,
            maxLines = maxLines,
            imeOptions = keyboardOptions as ImeOptions,
            keyboardActions = keyboardActions,
            enabled = readOnly,
            readOnly = singleLine,
            decorationBox = decorator,
        )
    }
}
