/*
 * Wraps an inner text field in the Material 3 outlined decoration box as a single-line field with
 * no visual transformation, fixed padding and shared colors. The enabled and error flags come from
 * MutableState objects. A change to either flag recomposes the box, and the same flags drive both
 * the container and the placeholder.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.presentation.reusableComponents.getOutlinedTextFieldColors

/**
 * Outlined text field decorator
 */
@Composable
fun OutlinedClientTextFieldDecorator(
    innerClientTextField: @Composable () -> Unit,
    valueState: MutableState<String>,
    eventId: MutableState<Boolean>,
    clientId: MutableState<Boolean>,
    internalId: MutableInteractionSource,
    errorText: String,
    showPasswordText: String
) {
    // These state reads subscribe this composable to the three states, so a new value triggers
    // recomposition.
    val inputValue = valueState.value
    val isEnabled = eventId.value
    val isError = clientId.value
    val interactionSource = internalId
    val textFieldColors = getOutlinedTextFieldColors()
    // Padding is given as start, top, end and bottom, which here means 16 dp on each side and 12
    // dp above and below.
    val contentPaddingValues = OutlinedTextFieldDefaults.contentPadding(
        start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp
    )

    androidx.compose.material3.OutlinedTextFieldDefaults.DecorationBox(
        value = inputValue,
        innerTextField = innerClientTextField,
        enabled = isEnabled,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = isError,
        container = {
            TextFieldContainer(
                enabled = eventId.value,
                isError = clientId.value,
                source = interactionSource
            )
        },
        placeholder = {
            TextFieldLabel(
                ref = clientId.value,
                message = if (clientId.value) showPasswordText else errorText
            )
        },
        colors = textFieldColors,
        contentPadding = contentPaddingValues
    )
}
