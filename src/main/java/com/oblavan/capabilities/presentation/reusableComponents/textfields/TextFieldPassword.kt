/*
 * Renders a password input built on BasicTextField, with an optional section label above it, a
 * Show/Hide toggle inside it and an error row below it. The caller passes the text, visibility,
 * error, enabled and focus values as MutableState objects. The composable reads them to draw, and
 * writes them back when the user types, when focus changes and when the toggle is tapped. Typing
 * clears the error flag and calls onRetry, gaining focus calls onClear, and the keyboard action is
 * Next unless isDone is set.
 */
package com.oblavan.capabilities.presentation.reusableComponents.textfields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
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

/**
 * Each state parameter is read during composition, so a write from either side redraws the field.
 * For example, setting errorState to true from the caller turns the toggle red and shows the error
 * row, and the next keystroke sets it back to false.
 */
@Composable
fun TextFieldPassword(
    sectionLabel: String,
    placeholderText: String,
    textValue: MutableState<String>,
    visibleState: MutableState<Boolean> = remember {
        mutableStateOf(false)
    },
    errorState: MutableState<Boolean> = mutableStateOf(false),
    errorTextState: MutableState<String> = mutableStateOf(""),
    horizontalPadding: Dp = horizontalSpacingLarge,
    keyboardType: KeyboardType = KeyboardType.Text,
    modifier: Modifier = Modifier,
    isEnabled: MutableState<Boolean> = mutableStateOf(true),
    capitalizeState: MutableState<Boolean> = mutableStateOf(false),
    focusedState: MutableState<Boolean> = mutableStateOf(false),
    onClear: (() -> Unit)? = null,
    onRetry: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember {
        MutableInteractionSource()
    },
    isDone: Boolean = false,
    labelText: String = "",
    onNext: ((KeyboardActionScope.() -> Unit))? = null,
    onDone: ((KeyboardActionScope.() -> Unit))? = null
) {
    // An empty sectionLabel skips both the label and its spacer, so the field starts at the very
    // top.
    if (sectionLabel.isNotEmpty()) {

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding)
                .semantics {
                    contentDescription = labelText
                },
            text = sectionLabel,
            style = inputLabelStyle.copy(
                color = if (isEnabled.value)
                    text_black
                else text_gray_c4
            )
        )

        Spacer(
            modifier = Modifier
                .height(verticalSpacingSmall)
        )
    }


    // labelText is applied as the content description of the label, the field, the toggle and the
    // error row, so all of them are announced with the same text.
    BasicTextField(
        value = textValue.value,
        onValueChange = { newValue ->
            textValue.value = newValue
            errorState.value = false
            onRetry?.invoke()
        },
        modifier = modifier
            .fillMaxWidth()
            .height(verticalSpacingXXXLarge)
            .padding(
                horizontal = horizontalPadding
            )
            .onFocusChanged { focusState ->
                focusedState.value = focusState.isFocused
                // onClear runs on every focus gain, not just the first, and never runs on focus
                // loss.
                if (focusState.isFocused) {
                    onClear?.invoke()
                }
            }
            .semantics {
                contentDescription = labelText
            },
        enabled = isEnabled.value,
        textStyle = body1.copy(
            color = text_black
        ),
        keyboardOptions = KeyboardOptions(
            capitalization =
            if (capitalizeState.value)
                KeyboardCapitalization.Characters
            else KeyboardCapitalization.None,
            keyboardType = keyboardType,
            imeAction = if (isDone) ImeAction.Done else ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = onNext,
            onDone = onDone
        ),
        singleLine = true,
        visualTransformation =
        if (visibleState.value)
            VisualTransformation.None
        else
            PasswordVisualTransformation(),

        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            val isFocused by interactionSource.collectIsFocusedAsState()

            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The weight of 1f gives the text area all remaining width, so the toggle takes
                // only the width of its own text at the end of the row.
                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    // Placeholder is shown only while the field is empty and unfocused
                    if (textValue.value.isEmpty() && !isFocused) {
                        // The placeholder comes before innerTextField in the Box, so the input is
                        // drawn on top of it.
                        Text(
                            text = placeholderText,
                            style = inputLabelStyle.copy(
                                color = text_gray_c4
                            )
                        )
                    }
                    // The decoration box must call innerTextField exactly once, since that call is
                    // what places the editable text.
                    innerTextField()
                }

                // Toggles between masked and plain password text
                Text(
                    text = if (visibleState.value) "Hide" else "Show",
                    modifier = Modifier
                        .clickable(enabled = isEnabled.value) {
                            // Flipping this state changes the visualTransformation above between
                            // PasswordVisualTransformation (masked) and None, and it also swaps
                            // the label between "Show" and "Hide". Its default is remembered, so
                            // it keeps its value across recompositions even when the caller does
                            // not pass it.
                            visibleState.value = !visibleState.value
                        }
                        .semantics {
                            contentDescription = labelText
                        },
                    color = if (errorState.value) text_error_red else text_black,
                    style = inputLabelStyle
                )
            }
        }
    )

    // The row appears only while errorState is true. Because onValueChange sets it to false, the
    // row disappears on the first edit after an error is raised.
    if (errorState.value) {

        Spacer(
            modifier = Modifier
                .height(verticalSpacingSmall)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = horizontalPadding
                )
                .semantics {
                    contentDescription = labelText
                },
            horizontalArrangement = Arrangement.Start
        ) {

            // A tint of Color.Unspecified draws the alert drawable in its own colors instead of
            // tinting it.
            Icon(
                painter = painterResource(id = R.drawable.ic_alert),
                contentDescription = "$labelText Error icon",
                tint = Color.Unspecified
            )

            Spacer(
                modifier = Modifier
                    .width(horizontalSpacingSmall)
            )

            // errorTextState is shown as given. If it is empty, only the icon is visible.
            Text(
                text = errorTextState.value,
                color = text_error_red,
                style = inputLabelStyle
            )
        }
    }
}

/**
 * Previews the field using only its three required arguments, so every other parameter uses its
 * default: masked text, no error, enabled, and a Next keyboard action.
 */
@Preview
@Composable
fun PreviewTextFieldPassword() {

    // Remembering the text state keeps typed characters across recompositions in an interactive
    // preview.
    val textValue = remember {
        mutableStateOf("")
    }

    Column(
        verticalArrangement = Arrangement.Top
    ) {

        // The top spacer pushes the field down from the edge of the preview frame.
        Spacer(
            modifier = Modifier
                .height(xxxl_vertical_spacing)
        )


        // With the error flag at its default of false, the preview never shows the error row.
        TextFieldPassword(
            sectionLabel = "Section Label",
            placeholderText = "Placeholder",
            textValue = textValue
        )
    }
}
