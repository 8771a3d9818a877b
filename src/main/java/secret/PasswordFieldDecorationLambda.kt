/*
 * Draws the outlined decoration around a single-line password field. It reads the shared
 * MutableState values on each composition and picks masking from isPasswordVisible. It passes the
 * error, visibility and enabled states on to the placeholder, trailing toggle and container
 * pieces. Because the states are read inside the composable, a change to any of them redraws the
 * decoration.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.presentation.reusableComponents.getOutlinedTextFieldColors

class PasswordFieldDecorationLambda(
    val interactionSource: MutableInteractionSource,
    val value: MutableState<String>,
    val enabled: MutableState<Boolean>,
    val isPasswordVisible: MutableState<Boolean>,
    val isError: MutableState<Boolean>,
    val label: String,
    val placeholder: String
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        val textValue = value.value
        val isEnabled = enabled.value
        // Text shows as typed only while isPasswordVisible is true; otherwise each character is
        // masked.
        val visualTransformation = if (isPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation()
        val hasError = isError.value

        OutlinedTextFieldDefaults.DecorationBox(
            value = textValue,
            innerTextField = innerTextField,
            enabled = isEnabled,
            singleLine = true,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = hasError,
            label = null,
            placeholder = PasswordFieldLabel(isError, label, placeholder) as @Composable () -> Unit,
            trailingIcon = PasswordVisibilityToggle(isPasswordVisible, label) as @Composable () -> Unit,
            colors = getOutlinedTextFieldColors(),
            contentPadding = OutlinedTextFieldDefaults.contentPadding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 12.dp
            ),
            container = TextFieldContainer(enabled, isError, interactionSource, 7) as @Composable () -> Unit
        )
    }
}
