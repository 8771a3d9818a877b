/*
 * Composable wrapper that passes all of its arguments unchanged to CuvSearchTextField and has no
 * state or logic of its own.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp

import com.oblavan.order.view.elements.CuvSearchTextField

@Composable
fun CuvSearchTextFieldContent(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    placeholder: String,
    label: String,
    maxLines: Int,
    focusState: MutableState<Boolean>,
    search: () -> Unit,
    clear: () -> Unit,
    onTextChanged: (String) -> Unit,
    onDone: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    interactionSource: MutableInteractionSource,
    leadingState: MutableState<(@Composable () -> Unit)?>,
    trailingState: MutableState<(@Composable () -> Unit)?>,
    clearState: MutableState<Boolean>,
    enabledState: MutableState<Boolean>,
    expandedState: MutableState<Boolean>,
    textState: MutableState<TextFieldValue>,
    elevation: Dp
) {
    // Arguments are passed by position in an order that differs from this function's parameter
    // list. Any reordering on either side must keep these positions matching CuvSearchTextField.
    // Several neighbours share a type, such as the MutableState<Boolean> states and the String
    // values, so a swap would still compile.
    CuvSearchTextField(
        value,
        placeholder,
        textState,
        focusState,
        clearState,
        elevation,
        maxLines,
        modifier,
        expandedState,
        onValueChange,
        enabledState,
        trailingState,
        leadingState,
        onFocusChange,
        interactionSource,
        search,
        clear,
        enabled,
        label,
        onDone,
        onTextChanged
    )
}
