/*
 * Supplies the decoration for a single-line quantity text field. Given the inner text field, it
 * wraps it in the Material 3 outlined decoration with themed padding, leading and trailing
 * content, and the variant-0 container box. Text, enabled and focused are state holders read
 * during composition, so a change to any of them recomposes the decoration.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.VisualTransformation
import com.oblavan.capabilities.presentation.reusableComponents.getOutlinedInputCountTextFieldColors
import com.oblavan.capabilities.presentation.theme.xs_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing

/**
 * It implements the decoration-box function type directly, so an instance can be passed wherever a
 * text field expects a decorationBox taking the inner text field.
 */
internal class DecorationBoxLambda(
    private val text: MutableState<String>,
    private val enabled: MutableState<Boolean>,
    private val focused: MutableState<Boolean>,
    private val interactionSource: MutableInteractionSource,
    private val placeholder: @Composable () -> Unit,
    private val trailingContent: @Composable () -> Unit
) : @Composable (@Composable () -> Unit) -> Unit {

    @Composable
    override operator fun invoke(innerTextField: @Composable () -> Unit) {
        // isError follows the focused flag, so the error styling tracks that state. enabled is
        // shared with the container so the two agree. Both icon slots come from
        // QuantityButtonContent over the same text state, told apart by the last argument, 0 or 1.
        OutlinedTextFieldDefaults.DecorationBox(
            value = text.value,
            innerTextField = innerTextField,
            enabled = enabled.value,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = focused.value,
            leadingIcon = QuantityButtonContent(text, placeholder, 0),
            trailingIcon = QuantityButtonContent(text, trailingContent, 1),
            colors = getOutlinedInputCountTextFieldColors(),
            contentPadding = OutlinedTextFieldDefaults.contentPadding(
                start = xs_horizontal_spacing,
                top = xs_vertical_spacing,
                end = xs_horizontal_spacing,
                bottom = xs_vertical_spacing
            ),
            container = ContainerBoxLambda(enabled, interactionSource, 0)
        )
    }
}
