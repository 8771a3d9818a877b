/*
 * Draws a Material 3 text field and chooses between the outlined and the filled style with a
 * single flag. Every other parameter goes by position and unchanged to whichever composable is
 * chosen. Both styles therefore receive the same value, callbacks, slots, interaction source,
 * shape and colors.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Carries the experimental Material 3 marker, so callers must opt in to it as well.
 */
@ExperimentalMaterial3Api
@Composable
fun TextFieldComposable2(
    textValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle,
    labelSlot: (@Composable () -> Unit)?,
    placeholderSlot: (@Composable () -> Unit)?,
    leadingIconSlot: (@Composable () -> Unit)?,
    trailingIconSlot: (@Composable () -> Unit)?,
    supportingSlot: (@Composable () -> Unit)?,
    isError: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    interactionSource: MutableInteractionSource,
    shape: Shape,
    colors: TextFieldColors,
    useOutlined: Boolean
) {
    // useOutlined is read on each recomposition, so toggling it swaps the drawn field between the
    // two styles while the caller-owned interaction source stays the same.
    if (useOutlined) {
        // Arguments are passed by position, so reordering this function's parameters or the call's
        // list silently changes which slot or flag each value fills.
        OutlinedTextField(
            textValue,
            onValueChange,
            modifier,
            enabled,
            readOnly,
            textStyle,
            labelSlot,
            placeholderSlot,
            leadingIconSlot,
            trailingIconSlot,
            supportingSlot,
            isError,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            singleLine,
            maxLines,
            minLines,
            interactionSource,
            shape,
            colors
        )
    } else {
        // The filled branch takes the identical argument list, so any change to one call must be
        // mirrored in the other.
        TextField(
            textValue,
            onValueChange,
            modifier,
            enabled,
            readOnly,
            textStyle,
            labelSlot,
            placeholderSlot,
            leadingIconSlot,
            trailingIconSlot,
            supportingSlot,
            isError,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            singleLine,
            maxLines,
            minLines,
            interactionSource,
            shape,
            colors
        )
    }
}
