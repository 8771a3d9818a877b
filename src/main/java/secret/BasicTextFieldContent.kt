/*
 * Wraps one call to Compose BasicTextField with all its arguments captured, so it can be invoked
 * later as a composable. The kind field picks the overload at invoke time, and value and
 * onValueChange are cast to match it. A value of the other type fails with a ClassCastException
 * when composed. The other arguments pass through unchanged, and the later ones are given by name.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

// Kind 0 edits a String value, any other kind a TextFieldValue.
class BasicTextFieldContent(
    private val kind: Int,
    private val value: Any,
    private val onValueChange: Function1<*, Unit>,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val textStyle: TextStyle,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val visualTransformation: VisualTransformation,
    private val onTextLayout: (TextLayoutResult) -> Unit,
    private val interactionSource: MutableInteractionSource,
    private val cursorBrush: Brush,
    private val decorationBox: @Composable (@Composable () -> Unit) -> Unit,
) {
    /**
     * The onValueChange cast is unchecked because of erasure, so a callback with the wrong
     * parameter type is only caught when the field calls it on an edit.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // For example, kind 0 with value "abc" uses the String overload. Kind 1 or -3 needs a
        // TextFieldValue such as TextFieldValue("abc"), since every non-zero kind falls to the
        // else branch.
        when (kind) {
            0 -> BasicTextField(
                value as String,
                onValueChange as (String) -> Unit,
                modifier,
                enabled,
                readOnly,
                textStyle,
                keyboardOptions,
                keyboardActions,
                singleLine,
                maxLines,
                visualTransformation = visualTransformation,
                onTextLayout = onTextLayout,
                interactionSource = interactionSource,
                cursorBrush = cursorBrush,
                decorationBox = decorationBox
            )
            else -> BasicTextField(
                value as TextFieldValue,
                onValueChange as (TextFieldValue) -> Unit,
                modifier,
                enabled,
                readOnly,
                textStyle,
                keyboardOptions,
                keyboardActions,
                singleLine,
                maxLines,
                visualTransformation = visualTransformation,
                onTextLayout = onTextLayout,
                interactionSource = interactionSource,
                cursorBrush = cursorBrush,
                decorationBox = decorationBox
            )
        }
    }
}
