/*
 * Builds the decoration for a single-line outlined text field. The value, enabled and error looks
 * are read from shared mutable states during composition, so changing any of them recomposes the
 * box. Helper composables fill the placeholder, trailing-icon, prefix and container slots, each
 * from its own state.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.presentation.reusableComponents.getOutlinedTextFieldColors

class CountrySelectorTextFieldDecorator(
    private val valueState: MutableState<String>,
    private val enabledState: MutableState<Boolean>,
    private val focusedState: MutableState<Boolean>,
    private val interactionSource: MutableInteractionSource,
    private val label: String,
    private val selectedState: MutableState<Boolean>,
    private val hint: String,
    private val dropdownState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // The box and the container get the same interactionSource, so both react to one stream of
        // focus and press events.
        OutlinedTextFieldDefaults.DecorationBox(
            value = valueState.value,
            innerTextField = innerTextField,
            enabled = enabledState.value,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = focusedState.value,
            label = null,
            placeholder = {
                OutlinedFieldLeadingSlot(label, focusedState)
            },
            leadingIcon = null,
            trailingIcon = {
                CountryDropDownIcon(selectedState, hint)
            },
            prefix = {
                CountryFlagText(dropdownState, hint)
            },
            supportingText = null,
            suffix = null,
            colors = getOutlinedTextFieldColors(),
            contentPadding = OutlinedTextFieldDefaults.contentPadding(16.dp, 12.dp, 16.dp, 12.dp),
            container = {
                TextFieldContainer(
                    enabled = enabledState.value,
                    isError = focusedState.value,
                    interactionSource = interactionSource
                )
            }
        )
    }
}
