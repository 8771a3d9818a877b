/*
 * Supplies the decoration box for a single-line outlined field used as a tone selector, built on
 * Material 3's OutlinedTextFieldDefaults.DecorationBox. The shown text and the flags are read from
 * MutableState values, so writing any of those states recomposes the box. The slot composables
 * receive the state objects themselves rather than snapshots, which lets each of them observe the
 * states on its own. The built-in label and supporting-text slots are left null: the label string
 * is drawn through the placeholder, and the supporting text goes to the trailing icon and the
 * prefix. Content padding is fixed at 16dp horizontally and 12dp vertically.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.getCustomToneOutlinedTextFieldColors

private class ToneSelectorDecorationLambda(
    private val valueState: MutableState<String>,
    private val focusedState: MutableState<Boolean>,
    private val hoverState: MutableState<Boolean>,
    private val interactionSource: MutableInteractionSource,
    private val label: String,
    private val supportingState: MutableState<Boolean>,
    private val supportingText: String,
    private val trailingState: MutableState<Any?>,
) {
    /**
     * focusedState drives enabled and hoverState drives isError. Both states also go to the
     * container slot, so one write to either state changes the box's colors and the container
     * together.
     */
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        OutlinedTextFieldDefaults.DecorationBox(
            value = valueState.value,
            innerTextField = innerTextField,
            enabled = focusedState.value,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = hoverState.value,
            label = null,
            placeholder = {
                ToneSelectorPlaceholder(
                    label = label,
                    hoverState = hoverState,
                )
            },
            leadingIcon = null,
            supportingText = null,
            trailingIcon = {
                ToneSelectorChevronIcon(
                    expandedState = supportingState,
                    supportingText = supportingText,
                )
            },
            prefix = {
                ToneSelectorImage(
                    trailingState = trailingState,
                    supportingText = supportingText,
                )
            },
            suffix = null,
            colors = getCustomToneOutlinedTextFieldColors(),
            contentPadding = OutlinedTextFieldDefaults.contentPadding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 12.dp,
            ),
            container = {
                SupportingTextSlot(
                    focusedState = focusedState,
                    hoverState = hoverState,
                    interactionSource = interactionSource,
                )
            },
        )
    }
}
