/*
 * Decoration box for a single-line outlined text field. It reads value, enabled and focus from
 * shared state, applies fixed padding and shared colors, and fills the placeholder and container
 * slots with label and supporting-text helpers built from that state.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.presentation.reusableComponents.getOutlinedTextFieldColors

class TextFieldDecorationLambda2(
    private val interactionSource: MutableInteractionSource,
    private val valueState: MutableState<String>,
    private val enabledState: MutableState<Boolean>,
    private val focusedState: MutableState<Boolean>,
    private val hint: String,
    private val helper: String,
) {
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit,
    ) {
        // Reading the states here subscribes this composable, so a change to any of them
        // recomposes the decoration.
        val value = valueState.value
        val enabled = enabledState.value
        val isFocused = focusedState.value
        // Uses 16 dp horizontal and 12 dp vertical padding in place of the defaults.
        val contentPadding = OutlinedTextFieldDefaults.contentPadding(
            start = 16.dp,
            top = 12.dp,
            end = 16.dp,
            bottom = 12.dp
        )
        val outlinedTextFieldColors =
            getOutlinedTextFieldColors()

        // The placeholder slot shows only while value is empty, and the container slot draws
        // behind the inner field.
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = isFocused,
            placeholder = {
                TextFieldLabelLambda(focusedState, hint, helper)()
            },
            colors = outlinedTextFieldColors,
            contentPadding = contentPadding,
            container = {
                SupportingTextSlot(
                    enabledState, focusedState,
                    interactionSource, 6,
                )()
            },
        )


    }
}
