/*
 * Draws the single-line outlined decoration around a search text field. It reads the value,
 * enabled and error flags from the caller's mutable states on each recomposition. The placeholder
 * gets the error state object itself. The container gets plain snapshots of the enabled and error
 * values plus the shared interaction source, so focus and press changes drive both the box and the
 * container.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.oblavan.order.view.elements.getCuvTextFieldOutlinedTextFieldColors

@Composable
internal fun CuvSearchFieldDecoration(
    valueState: MutableState<String>,
    enabledState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    interactionSource: MutableInteractionSource,
    hintText: String,
    labelText: String,
    innerTextField: @Composable () -> Unit
) {
    // Padding is 16dp on each side and 8dp above and below. No visual transformation is applied,
    // so the shown text equals the stored value.
    OutlinedTextFieldDefaults.DecorationBox(
        value = valueState.value,
        innerTextField = innerTextField,
        enabled = enabledState.value,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = errorState.value,
        placeholder = {
            SearchFieldPlaceholder(
                error = errorState,
                hintText = hintText,
                labelText = labelText
            )
        },
        colors = getCuvTextFieldOutlinedTextFieldColors(),
        contentPadding = OutlinedTextFieldDefaults.contentPadding(
            start = 16.dp,
            top = 8.dp,
            end = 16.dp,
            bottom = 8.dp
        ),
        container = {
            TextFieldContainer(
                enabled = enabledState.value,
                error = errorState.value,
                interactionSource = interactionSource
            )
        }
    )
}
