/*
 * Renders a quantity editor: a single-line numeric text field bound to a caller-owned string
 * state, with minus and plus buttons drawn through the field's decoration box. Typed text is
 * written straight back into productCount. The buttons only invoke the caller's callbacks, so any
 * change they make to the count must come from the caller. Enablement and the interaction source
 * can be passed in by the caller or fall back to defaults remembered at the call site.
 */
package com.oblavan.capabilities.presentation.reusableComponents.pdp.element

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.presentation.theme.buttonMediumStyle
import com.oblavan.capabilities.presentation.theme.halfInternalSpacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.quarterInternalSpacing
import com.oblavan.capabilities.presentation.theme.xxlVerticalSpacing

/**
 * With the default isEnabledState the field starts disabled, so typing works only once the caller
 * passes a state set to true.
 */
@Composable
fun CounterButton(
    productCount: MutableState<String>,
    modifier: Modifier,
    onDecrement: (() -> Unit)? = null,
    onIncrement: (() -> Unit)? = null,
    isEnabledState: MutableState<Boolean> = remember { mutableStateOf(false) },
    isFocusedState: MutableState<Boolean> = remember { mutableStateOf(false) },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onDone: ((KeyboardActionScope) -> Unit)? = null
) {
    val textStyle = buttonMediumStyle.copy(color = primary, textAlign = TextAlign.Center)
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Done
    )

    // A null onDone yields KeyboardActions with no Done handler of its own.
    val keyboardActions = KeyboardActions(onDone = onDone)

    // The change handler is remembered per productCount instance, so recompositions reuse one
    // lambda until a different state object is passed. Each edit replaces the whole string with
    // whatever was typed.
    BasicTextField(
        value = productCount.value,
        onValueChange = remember(productCount) { { productCount.value = it } },
        modifier = modifier
            .height(xxlVerticalSpacing)
            .padding(
                start = quarterInternalSpacing,
                end = quarterInternalSpacing,
                bottom = halfInternalSpacing
            ),
        enabled = isEnabledState.value,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The buttons take no enabled flag, so they stay clickable even when the text
                // field is disabled. A null callback makes a click do nothing.
                IconButton(onClick = { onDecrement?.invoke() }) {
                    Text(text = "-")
                }
                // The field's own text sits between the two buttons, giving the minus, value, plus
                // order in the row.
                innerTextField()
                IconButton(onClick = { onIncrement?.invoke() }) {
                    Text(text = "+")
                }
            }
        }
    )
}
