package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.Job
import com.oblavan.capabilities.presentation.reusableComponents.getOutlinedInputCountTextFieldColors
import com.oblavan.capabilities.presentation.theme.xs_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing

/**
 * Decoration box of the pending order counter text field: shows the current count
 * with a button on each side.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun CounterTextFieldLambda(
    counterState: MutableIntState,
    interactionSource: MutableInteractionSource,
    onDecrement: (Int) -> Unit,
    limitState: MutableState<Job?>,
    onIncrement: (Int) -> Unit
): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    // The decoration box uses this string only to tell empty from non-empty, and an Int always
    // yields at least one digit.
    val value = counterState.intValue.toString()

    // The arguments are in start, top, end, bottom order.
    val contentPadding = OutlinedTextFieldDefaults.contentPadding(
        xs_horizontal_spacing,
        xs_vertical_spacing,
        xs_horizontal_spacing,
        xs_vertical_spacing
    )

    // The box is marked disabled while its container is drawn enabled, so the count cannot be
    // edited but keeps the enabled outline colors. Increment sits in the leading slot and
    // decrement in the trailing slot. Both buttons share the same counter and limit states and
    // receive 800L unchanged.
    OutlinedTextFieldDefaults.DecorationBox(
        value = value,
        innerTextField = innerTextField,
        enabled = false,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        label = null,
        colors = getOutlinedInputCountTextFieldColors(),
        leadingIcon = {
            PlusIconButton(counterState, onIncrement, limitState, 800L)
        },
        trailingIcon = {
            MinusIconButton(counterState, onDecrement, limitState, 800L)
        },
        isError = false,
        supportingText = null,
        container = {
            OutlinedTextFieldDefaults.Container(
                enabled = true,
                isError = false,
                interactionSource = interactionSource,
                colors = getOutlinedInputCountTextFieldColors(),
            )
        },
        contentPadding = contentPadding,
        prefix = null,
        suffix = null,
    )
}
