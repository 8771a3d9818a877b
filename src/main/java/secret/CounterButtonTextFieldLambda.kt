/*
 * Supplies the decoration box for a counter text field: an outlined single-line field with a
 * decrement button before the text and an increment button after it. The text field calls invoke
 * with its own inner text field composable, and the box wraps it using the current value, enabled
 * and error states. Because those MutableState values are read during composition, a change to any
 * of them recomposes the decoration.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.VisualTransformation
import com.oblavan.capabilities.presentation.reusableComponents.getOutlinedInputCountTextFieldColors
import com.oblavan.capabilities.presentation.theme.xs_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing

class CounterButtonTextFieldLambda(
    private val valueState: MutableState<String>,
    private val isEnabledState: MutableState<Boolean>,
    private val isErrorState: MutableState<Boolean>,
    private val interactionSource: MutableInteractionSource,
    private val onDecrement: () -> Unit,
    private val onIncrement: () -> Unit
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Both counter buttons get the whole value state rather than its current text, and differ
        // only by callback and by the iconPlacement flag, 0 on the leading side and 1 on the
        // trailing side; the same interaction source also drives the container.
        OutlinedTextFieldDefaults.DecorationBox(
            value = valueState.value,
            innerTextField = innerTextField,
            enabled = isEnabledState.value,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = isErrorState.value,
            contentPadding = OutlinedTextFieldDefaults.contentPadding(
                start = xs_horizontal_spacing,
                top = xs_vertical_spacing,
                end = xs_horizontal_spacing,
                bottom = xs_vertical_spacing
            ),
            colors = getOutlinedInputCountTextFieldColors(),
            leadingIcon = {
                CounterButtonContent(
                    function = onDecrement,
                    value = valueState,
                    iconPlacement = 0
                )
            },
            trailingIcon = {
                CounterButtonContent(
                    function = onIncrement,
                    value = valueState,
                    iconPlacement = 1
                )
            },
            container = {
                CounterButtonContainer(interactionSource)
            })
    }
}
