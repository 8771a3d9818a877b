/*
 * Supplies the decoration box for a single-line outlined text field from state holders the caller
 * owns. Each composition reads the current text, enabled and error flags from those states, so
 * changing a state redraws the decoration. The leading and trailing slots get the same 1000 limit,
 * text state and counter flag, and differ only in which caller content they wrap.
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
import unnamed.ContainerBoxLambda

internal class OutlinedTextFieldDecorator(
    private val valueState: MutableState<String>,
    private val labelVisibleState: MutableState<Boolean>,
    private val focusedState: MutableState<Boolean>,
    private val interactionSource: MutableInteractionSource,
    private val innerContent: @Composable () -> Unit,
    private val trailingState: MutableState<Boolean>,
    private val placeholderContent: @Composable (Any?) -> Unit,
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // labelVisibleState sets enabled and also feeds the container, focusedState sets isError,
        // and the inner text field passed in by the text field is handed straight through. Padding
        // uses the theme's extra-small spacing on all four sides.
        OutlinedTextFieldDefaults.DecorationBox(
            value = valueState.value,
            innerTextField = innerTextField,
            enabled = labelVisibleState.value,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = focusedState.value,
            leadingIcon = TextFieldPlaceholderContent(
                maxLimit = 1000L,
                textLength = valueState,
                showCounter = trailingState,
                selectedCounterContent = innerContent,
            ),
            trailingIcon = TextFieldLabelContent(
                maxLimit = 1000L,
                textLength = valueState,
                showCounter = trailingState,
                unSelectedCounterContent = placeholderContent,
            ),
            colors = getOutlinedInputCountTextFieldColors(),
            contentPadding = OutlinedTextFieldDefaults.contentPadding(
                start = xs_horizontal_spacing,
                end = xs_horizontal_spacing,
                top = xs_vertical_spacing,
                bottom = xs_vertical_spacing,
            ),
            container = ContainerBoxLambda(labelVisibleState, interactionSource, 1)
        )
    }
}
