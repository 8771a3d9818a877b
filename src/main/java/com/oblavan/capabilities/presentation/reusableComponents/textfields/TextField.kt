/*
 * Provides a labeled, single-line text input composable and a preview that hosts it. The caller
 * owns the state as MutableState objects. The field reads textValue, enabledState and
 * showErrorState to decide what to draw, and writes textValue, showErrorState and isFocused back
 * as the user types or focus moves. The layout runs top to bottom: a label, a small gap, the input
 * box with its placeholder, and an error row shown only while showErrorState is true. Focus
 * changes also call the optional onFocus and onBlur callbacks, and the keyboard action key calls
 * onNext or onDone.
 */
package com.oblavan.capabilities.presentation.reusableComponents.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.text_gray_c4
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXXLarge
import com.oblavan.capabilities.presentation.theme.xxxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.body1

/**
 * The string state is remembered so that text typed in the interactive preview survives
 * recomposition.
 */
@Preview
@Composable
fun PreviewTextField() {

    val emailValue = remember {
        mutableStateOf("")
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(xxxl_vertical_spacing))
        TextField(
            sectionLabel = "Section Label",
            placeholderText = "Placeholder",
            textValue = emailValue
        )
    }
}

@Composable
fun TextField(
    sectionLabel: String,
    placeholderText: String,
    textValue: MutableState<String>,
    showErrorState: MutableState<Boolean> = mutableStateOf(false),
    errorMessage: MutableState<String> = mutableStateOf(""),
    horizontalPadding: Dp = horizontalSpacingLarge,
    keyboardType: KeyboardType = KeyboardType.Text,
    modifier: Modifier = Modifier,
    enabledState: MutableState<Boolean> = mutableStateOf(true),
    isCharacterCapitalized: MutableState<Boolean> = mutableStateOf(false),
    isFocused: MutableState<Boolean> = mutableStateOf(false),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onFocus: (() -> Unit)? = null,
    onBlur: (() -> Unit)? = null,
    isDone: Boolean = false,
    contentDescription: String? = "",
    onNext: (KeyboardActionScope.() -> Unit)? = null,
    onDone: (KeyboardActionScope.() -> Unit)? = null
) {
    // The label color is read from enabledState during composition, so changing that state
    // recomposes the label to gray or black.
    Text(
        text = sectionLabel,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
            .semantics {
                // contentDescription is nullable, and orEmpty turns null into an empty string; the
                // label, the field and the error row all carry this same description.
                this.contentDescription = contentDescription.orEmpty()
            }
        ,
        style = inputLabelStyle.copy(
            color = if (enabledState.value) text_black else text_gray_c4
        )
    )
    Spacer(modifier = Modifier.height(verticalSpacingSmall))
    // Each edit clears the error row; focus changes call onFocus and onBlur.
    val wasFocused = remember { mutableStateOf(false) }
    // The displayed value always comes from textValue, and every edit is written straight back to
    // it, so the caller's state is the only copy of the text.
    BasicTextField(
        value = textValue.value,
        onValueChange = { text ->
            textValue.value = text
            showErrorState.value = false
        },
        modifier = modifier
            .fillMaxWidth()
            .height(verticalSpacingXXXLarge)
            .padding(horizontal = horizontalPadding)
            .onFocusChanged { focusState ->
                isFocused.value = focusState.isFocused
                // isFocused follows both gaining and losing focus; onFocus fires on gaining it and
                // onBlur on losing it.
                if (focusState.isFocused) {
                    // This runs on every gain of focus, not just the first one.
                    onFocus?.invoke()
                } else if (wasFocused.value) {
                    // Checking wasFocused means a callback reporting "not focused" while the field
                    // was never focused, such as the first report when the modifier attaches, does
                    // not call onBlur.
                    onBlur?.invoke()
                }
                // This is stored after the branch so that the next callback compares against the
                // previous focus state.
                wasFocused.value = focusState.isFocused
            }
            .semantics {
                this.contentDescription = contentDescription.orEmpty()
            },
        enabled = enabledState.value,
        textStyle = body1.copy(color = text_black),
        keyboardOptions = KeyboardOptions(
            capitalization = if (isCharacterCapitalized.value) {
                // Capitalization is Characters when the flag is true and Words otherwise, so the
                // field never requests no capitalization; for example, the keyboard suggests "John
                // Smith" rather than "john smith".
                KeyboardCapitalization.Characters
            } else KeyboardCapitalization.Words,
            keyboardType = keyboardType,
            imeAction = when {
                // When isDone is true the keyboard shows Done and calls onDone; otherwise it shows
                // Next and calls onNext, so only the lambda that matches the key is ever called.
                isDone -> ImeAction.Done
                else -> ImeAction.Next
            }
        ),
        keyboardActions = KeyboardActions(onDone = onDone, onNext = onNext),
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            // Shows the placeholder while the field is empty
            Box(contentAlignment = Alignment.CenterStart) {
                // The placeholder shows only while the text is empty, and innerTextField is drawn
                // in the same start-aligned Box, so the cursor sits over the placeholder.
                if (textValue.value.isEmpty()) {
                    Text(
                        text = placeholderText,
                        style = inputLabelStyle.copy(color = text_gray_c4)
                    )
                }
                innerTextField()
            }
        }
    )
    // Because each edit sets showErrorState to false, the caller must set it to true again after
    // validation for the row to reappear.
    if (showErrorState.value) {
        Spacer(modifier = Modifier.height(verticalSpacingSmall))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding)
                .semantics {
                    this.contentDescription = contentDescription.orEmpty()
                },
            horizontalArrangement = Arrangement.Start,
        ) {
            // Unspecified tint keeps the drawable's own colors; the description gets " Error Icon"
            // appended, for example "Email Error Icon", or just " Error Icon" when
            // contentDescription is null.
            Icon(
                painter = painterResource(id = R.drawable.ic_alert),
                contentDescription = "${contentDescription.orEmpty()} Error Icon",
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(horizontalSpacingSmall))
            // The message is read from errorMessage on each recomposition, so the caller can
            // change its text while the row stays visible.
            Text(
                text = errorMessage.value,
                color = text_error_red,
                style = inputLabelStyle
            )
        }
    }
}
