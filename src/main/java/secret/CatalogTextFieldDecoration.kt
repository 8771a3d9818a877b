/*
 * Builds the Material 3 outlined decoration around an editable field that the caller supplies as
 * innerTextField, adding a placeholder, colours, padding and a container. The focused and hovered
 * states are read here for the decoration flags and are also passed on to the placeholder and
 * container lambdas. A change to either state therefore restyles all of them on the next
 * recomposition.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.presentation.reusableComponents.getOutlinedTextFieldColors

@Composable
fun CatalogTextFieldDecoration(
    focusedState: MutableState<Boolean>,
    hoveredState: MutableState<Boolean>,
    interactionSource: MutableInteractionSource,
    textState: MutableState<TextFieldValue>,
    placeholder: String,
    helperText: String,
    innerTextField: @Composable () -> Unit,
) {
    // Only the text of the TextFieldValue is passed on, which the decoration box uses to decide
    // whether the field is empty and the placeholder should show. Selection and composition are
    // not passed.
    OutlinedTextFieldDefaults.DecorationBox(
        value = textState.value.text,
        innerTextField = innerTextField,
        enabled = focusedState.value,
        singleLine = false,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = hoveredState.value,
        placeholder = { DecorationLabelLambda(hoveredState, placeholder, helperText) },
        colors = getOutlinedTextFieldColors(),
        contentPadding =
            OutlinedTextFieldDefaults.contentPadding(
                start = 12.dp,
                end = 16.dp,
                top = 12.dp,
                bottom = 0.dp,
            ),
        container = { TextFieldContainer(focusedState, hoveredState, interactionSource) },
    )
}
