/*
 * Composable wrapper that forwards all nineteen of its parameters unchanged, in declaration order,
 * to TextFieldPassword, adding no state, defaults or logic of its own.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.oblavan.capabilities.presentation.reusableComponents.textfields.TextFieldPassword

@Composable
fun PasswordFieldContent(
    label: String,
    value: String,
    invalidState: MutableState<Boolean>,
    showFooterState: MutableState<Boolean>,
    maxLengthState: MutableState<Boolean>,
    passwordValue: MutableState<String>,
    height: Dp,
    maxLength: Int,
    modifier: Modifier,
    errorMessage: MutableState<Boolean>,
    isPasswordVisible: MutableState<Boolean>,
    viewVisible: MutableState<Boolean>,
    onClick: () -> Unit,
    onIconClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    isEditable: Boolean,
    hint: String,
    onValueChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit
) {
    // The arguments are positional, so their order must match TextFieldPassword's parameter list
    // exactly. Neighbours share types (the Boolean states, the label and value strings, the two
    // click lambdas, the two String callbacks), so a swap still compiles but wires the field
    // wrongly.
    TextFieldPassword(
        label,
        value,
        invalidState,
        showFooterState,
        maxLengthState,
        passwordValue,
        height,
        maxLength,
        modifier,
        errorMessage,
        isPasswordVisible,
        viewVisible,
        onClick,
        onIconClick,
        interactionSource,
        isEditable,
        hint,
        onValueChange,
        onPasswordChange
    )
}
