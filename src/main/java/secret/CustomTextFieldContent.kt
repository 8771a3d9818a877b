/*
 * Chooses between the outlined and the filled Material text field when it composes, and passes one
 * shared set of arguments to whichever is picked. The constructor holds every text-field
 * parameter, and Content forwards them in the same order to both branches. A parameter added to
 * one call must be added at the same position in the other.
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
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Values are held as given and read only when Content runs; variant is the only field that selects
 * behaviour rather than being forwarded.
 */
class CustomTextFieldContent(
    private val value: String,
    private val onValueChange: (String) -> Unit,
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
    private val colors: TextFieldColors,
    private val variant: Int,
) {
    @Composable
    fun Content() {
        // Only variant 0 gives the outlined field; any other value, negatives included, falls
        // through to the filled TextField.
        when (variant) {
            // Arguments are positional, so their order must match the Material signature; swapping
            // two of the same type, such as enabled and readOnly, would still compile but change
            // behaviour.
            0 -> OutlinedTextField(
                value,
                onValueChange,
                modifier,
                enabled,
                readOnly,
                textStyle,
                label,
                placeholder,
                leadingIcon,
                trailingIcon,
                isError,
                visualTransformation,
                keyboardOptions,
                keyboardActions,
                singleLine,
                maxLines,
                interactionSource,
                shape,
                colors
            )
            else -> TextField(
                value,
                onValueChange,
                modifier,
                enabled,
                readOnly,
                textStyle,
                label,
                placeholder,
                leadingIcon,
                trailingIcon,
                isError,
                visualTransformation,
                keyboardOptions,
                keyboardActions,
                singleLine,
                maxLines,
                interactionSource,
                shape,
                colors
            )
        }
    }
}
