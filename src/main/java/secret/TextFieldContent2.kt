/*
 * Chooses between the outlined and the filled Material text field and forwards one identical set
 * of settings to whichever is chosen. Each constructor field maps to the same-named parameter of
 * both composables. Because invoke is composable, it can only be called from a composable context.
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

/**
 * Arguments are passed by position, so the field order must match the parameter order of both
 * composables. Swapping same-typed fields, such as enabled, readOnly, isError and singleLine, or
 * the four slot lambdas, would still compile but bind to the wrong parameter.
 */
private class TextFieldContent2(
    private val variant: Int,
    private val value: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val textStyle: TextStyle,
    private val label: @Composable (() -> Unit)?,
    private val placeholder: @Composable (() -> Unit)?,
    private val leadingIcon: @Composable (() -> Unit)?,
    private val trailingIcon: @Composable (() -> Unit)?,
    private val isError: Boolean,
    private val visualTransformation: VisualTransformation,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val interactionSource: MutableInteractionSource,
    private val shape: Shape,
    private val colors: TextFieldColors
) {
    @Composable
    operator fun invoke() = when (variant) {
        // A variant of 0 selects OutlinedTextField; any other value, negative included, selects
        // the filled TextField.
        0 -> OutlinedTextField(
            value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, isError,
            visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, interactionSource, shape, colors
        )
        else -> TextField(
            value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, isError,
            visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, interactionSource, shape, colors
        )
    }
}
