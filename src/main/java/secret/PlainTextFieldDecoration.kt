/*
 * Supplies the decoration box for a single-line outlined text field. The caller passes invoke as
 * the field's decoration lambda, and it wraps the inner field with a placeholder, a dropdown
 * trailing icon, fixed padding and a custom container. Text, enabled and error flags come from
 * MutableState holders that are read during composition, so changing any of them recomposes the
 * decoration.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.presentation.reusableComponents.getTextFieldColors

internal class PlainTextFieldDecoration (
    private val text: MutableState<String>,
    private val enabled: MutableState<Boolean>,
    private val isError: MutableState<Boolean>,
    private val interactionSource: MutableInteractionSource,
    private val placeholder: String,
    private val label: String,
    private val iconResId: Int?,
    private val onTrailingIconClick: () -> Unit
) {

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        OutlinedTextFieldDefaults.DecorationBox(
            value = text.value,
            innerTextField = innerTextField,
            enabled = enabled.value,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = isError.value,
            placeholder = { PlaceholderLabel(isError, placeholder, label) },
            trailingIcon = {
                DropDownIconContent(
                    iconResId = iconResId,
                    text = text,
                    placeholder = placeholder,
                    onTrailingIconClick = onTrailingIconClick
                )
            },
            colors = getTextFieldColors(),
            contentPadding = OutlinedTextFieldDefaults.contentPadding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            container = {
                TextFieldContainer(
                    enabled = enabled,
                    isError = isError,
                    interactionSource = interactionSource
                )
            }
        )
    }

}
