/*
 * Renders a read-only drop-down field in Compose: a section label, a BasicTextField that cannot be
 * typed into, and an error row shown only while the error flag is set. The caller owns the value,
 * focus, pressed, enabled and error flags as MutableState parameters. The field reads these flags
 * on each recomposition and writes back the focus, pressed and error ones. Clicks come from the
 * interaction source, where a collector calls the newest onClickAction on every press release. The
 * same collector keeps pressedState true only while a press is the latest interaction, and the
 * decoration box turns that flag into an up or down chevron.
 */
package com.oblavan.capabilities.presentation.reusableComponents.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.text_gray_c4
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXXLarge
import com.oblavan.capabilities.presentation.theme.xxxl_vertical_spacing

@Preview
@Composable
fun PreviewTextFieldDropDown() {
    // The preview keeps its own value state, and its initial text is non-empty, so the field shows
    // that text rather than the placeholder.
    val selectedValue = remember { mutableStateOf("Select") }
    Column() {
        Spacer(
            modifier = Modifier.height(xxxl_vertical_spacing)
        )
        // onClickAction does nothing here, so pressing the preview field only flips the chevron.
        TextFieldDropDown(
            sectionLabel = "Section Label",
            placeholderText = "Placeholder",
            textValue = selectedValue,
            onClickAction = {}
        )
    }
}

/**
 * Only pressedState and interactionSource are remembered by default. The other state parameters
 * are meant to be hoisted by the caller so that focus, error and enabled flags persist. Keyboard
 * options and actions apply only if the field takes focus; Done is used for the last field and
 * Next otherwise.
 */
@Composable
fun TextFieldDropDown(
    sectionLabel: String,
    placeholderText: String,
    textValue: MutableState<String>,
    pressedState: MutableState<Boolean> = remember { mutableStateOf(false) },
    showErrorState: MutableState<Boolean> = mutableStateOf(false),
    errorMessage: MutableState<String> = mutableStateOf(""),
    horizontalPadding: Dp = horizontalSpacingLarge,
    keyboardType: KeyboardType = KeyboardType.Text,
    enabledState: MutableState<Boolean> = mutableStateOf(true),
    allCapsState: MutableState<Boolean> = mutableStateOf(false),
    focusedState: MutableState<Boolean> = mutableStateOf(false),
    interactionSource: MutableInteractionSource = remember {
        MutableInteractionSource()
    },
    onTextFieldClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    isLastField: Boolean = false,
    onNext: ((KeyboardActionScope.() -> Unit)?)? = null,
    onDone: ((KeyboardActionScope.() -> Unit)?)? = null,
    onClickAction: () -> Unit,
) {
    // The label follows enabledState, turning grey when the field is disabled, and its semantics
    // prefix the label text for screen readers.
    Text(
        text = sectionLabel,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
            .semantics { contentDescription = "Section Label $sectionLabel" },
        style = inputLabelStyle.copy(
            color = if (enabledState.value) text_black else text_gray_c4
        )
    )
    // The spacer sits between the label and the field, and a matching one sits above the error
    // row.
    Spacer(modifier = Modifier.height(verticalSpacingSmall))
    // readOnly keeps the keyboard from editing the value, while enabled still allows focus and
    // presses, so interactions rather than text input drive the control.
    BasicTextField(
        value = textValue.value,
        modifier = Modifier
            .fillMaxWidth()
            .height(verticalSpacingXXXLarge)
            .padding(horizontal = horizontalPadding)
            .onFocusChanged { focusState ->
                if (onTextFieldClick != null && focusState.hasFocus && focusedState.value.not()) {
                    // This fires only on a transition into focus, because focusedState still holds
                    // the previous value here. For example, on first focus hasFocus is true and
                    // focusedState is false, so the callback runs. A later callback with focus
                    // unchanged sees focusedState already true and skips it.
                    onTextFieldClick()
                }
                // The write must come after the check above; doing it first would make the
                // transition test always false.
                focusedState.value = focusState.hasFocus
            },
        enabled = enabledState.value,
        singleLine = true,
        readOnly = true,
        textStyle = body1.copy(
            color = text_black
        ),
        keyboardOptions = KeyboardOptions(
            capitalization = if (allCapsState.value) KeyboardCapitalization.Characters else KeyboardCapitalization.Words,
            keyboardType = keyboardType,
            imeAction = if (isLastField) ImeAction.Done else ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onDone = onDone,
            onNext = onNext
        ),
        // The field is read-only, so a released press is treated as a click on it.
        interactionSource = interactionSource.also { source ->
            val currentOnClickAction = rememberUpdatedState(onClickAction)
            // Keyed on the source, the collector restarts only when a different interaction source
            // is passed. rememberUpdatedState lets a new onClickAction take effect without
            // restarting it.
            LaunchedEffect(source) {
                source.interactions.collect { interaction ->
                    if (interaction is PressInteraction.Release) {
                        // The click runs before pressedState is cleared, so it sees the field as
                        // still pressed.
                        currentOnClickAction.value()
                    }
                    // A Press sets the flag true, and any other interaction, including Release or
                    // Cancel, sets it false. The chevron therefore points up only while the finger
                    // is down.
                    pressedState.value = (interaction is PressInteraction.Press)
                }
            }
        },
        visualTransformation = VisualTransformation.None,
        onValueChange = {
            if (onClick == null) {
                // The value is stored only when no onClick is given. Any change, stored or not,
                // clears the error flag below.
                textValue.value = it
            }
            showErrorState.value = false
        },
    ) { innerTextField ->
        TextFieldDecorationBox(
            value = textValue.value,
            enabled = enabledState.value,
            isError = showErrorState.value,
            innerTextField = innerTextField,
            interactionSource = interactionSource,
            placeholderText = placeholderText,
            pressedState = pressedState
        )
    }
    // The error row appears only while showErrorState is true; its semantics carry the current
    // message text.
    if (showErrorState.value) {
        Spacer(modifier = Modifier.height(verticalSpacingSmall))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding)
                .semantics { contentDescription = "Error message ${errorMessage.value}" },
            horizontalArrangement = Arrangement.Start
        ) {
            // The alert icon keeps its own colours because its tint is Unspecified.
            Icon(
                painter = painterResource(id = R.drawable.ic_alert),
                contentDescription = "Error icon",
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(horizontalSpacingSmall))
            // The message uses the label style but is coloured red.
            Text(
                text = errorMessage.value,
                color = text_error_red,
                style = inputLabelStyle
            )
        }
    }
}

/**
 * The decoration of the drop-down field: the placeholder while [value] is empty, and a chevron at
 * the end that points up while the field is pressed and down otherwise.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TextFieldDecorationBox(
    value: String,
    enabled: Boolean,
    isError: Boolean,
    innerTextField: @Composable () -> Unit,
    interactionSource: MutableInteractionSource,
    placeholderText: String,
    pressedState: MutableState<Boolean>
) {
    // Passing the field's own interaction source lets the Material decoration show the same focus
    // and press states. The padding is horizontal only, so the height set on the field decides the
    // vertical size.
    TextFieldDefaults.DecorationBox(
        value = value,
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = isError,
        contentPadding = PaddingValues(
            start = horizontalSpacingSmall,
            end = horizontalSpacingSmall
        ),
        placeholder = {
            Text(
                text = placeholderText,
                style = body1,
                color = text_gray_c4
            )
        },
        trailingIcon = {
            Icon(
                painter = painterResource(
                    if (pressedState.value) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down
                ),
                contentDescription = null,
                tint = text_black
            )
        }
    )
}
