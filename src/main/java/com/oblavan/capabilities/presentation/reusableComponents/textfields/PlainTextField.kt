/*
 * Renders a labeled single-line text input: a header row with the section label and an optional
 * edit action, a rounded gray input box, and an error line below it. Every piece of state comes in
 * as a MutableState, so the caller owns it, and the composable writes back into textValue, isError
 * and focusState. Typing stores the new text, clears the error flag and calls
 * onLabelClickListener. Gaining focus calls onValueClickListener. The preview shows the field with
 * only the three required arguments, inside a Column.
 */
package com.oblavan.capabilities.presentation.reusableComponents.textfields

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXXLarge
import com.oblavan.capabilities.presentation.theme.xxxl_vertical_spacing

/**
 * Emits several sibling nodes (header Row, Spacer, BasicTextField, optional error Row) with no
 * wrapping container, so the caller's layout arranges them. isEnabled defaults to false, so
 * callers must pass a true state for the field to accept input.
 */
@Composable
fun PlainTextField(
    sectionLabel: String,
    placeholderText: String,
    textValue: MutableState<String>,
    isError: MutableState<Boolean> = mutableStateOf(false),
    showErrorState: MutableState<String> = mutableStateOf(""),
    horizontalPadding: Dp = horizontalSpacingLarge,
    keyboardType: KeyboardType = KeyboardType.Text,
    modifier: Modifier = Modifier,
    isEnabled: MutableState<Boolean> = mutableStateOf(false),
    isCapitalize: MutableState<Boolean> = mutableStateOf(false),
    focusState: MutableState<Boolean> = mutableStateOf(false),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onValueClickListener: (() -> Unit)? = null,
    onLabelClickListener: (() -> Unit)? = null,
    isLastTextField: Boolean = false,
    label: String = "",
    onNext: (KeyboardActionScope.() -> Unit)? = null,
    onDone: (KeyboardActionScope.() -> Unit)? = null,
    maxLength: Int? = null,
    onPasswordToggleClickListener: (() -> Unit)? = null,
    isFocusableView: MutableState<Boolean> = mutableStateOf(false),
    onEditClickListener: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .padding(horizontal = horizontalPadding)
    ) {
        Text(
            text = sectionLabel,
            modifier = Modifier.semantics {
                // Every semantics description is prefixed with label, so several instances on one
                // screen get distinct accessibility descriptions.
                contentDescription = "$label Value"
            },
            style = subtitle2.copy(color = text_black)
        )
        // The edit action appears only while isFocusableView is true. The weighted Spacer takes
        // all leftover width in the Row, pushing the icon and "Editar cliente" to the row's end.
        if (isFocusableView.value) {
            Spacer(modifier = Modifier.weight(1f))
            // The whole inner Row is the click target. With a null onEditClickListener a click
            // does nothing.
            Row(
                modifier = Modifier.clickable(
                    onClick = { onEditClickListener?.invoke() },
                )
            ) {
                Icon(
                    painter = painterResource(
                        id = R.drawable.ic_edit,
                    ),
                    contentDescription = "$label Drop Down Icon",
                    tint = primary
                );
                Spacer(
                    modifier = Modifier
                        .width(
                            horizontalSpacingMedium,
                        ),
                )
                Text(
                    text = "Editar cliente",
                    modifier = Modifier.semantics {
                        contentDescription = "$label Edit Button"
                    },
                    style = subtitle2.copy(
                        color = primary,
                        textDecoration = TextDecoration.Underline
                    )
                )
            }
        }
    }
    Spacer(
        modifier = Modifier
            .height(
                verticalSpacingSmall,
            ),
    )
    // Reading textValue.value here subscribes this composable to the state, so writes from outside
    // recompose the field with the new text.
    val value = textValue.value
    // Each edit writes the new text into textValue, then resets isError to false, which hides the
    // error line and the red placeholder as soon as the user types. It then calls
    // onLabelClickListener. Capitalization is Characters when isCapitalize is true and Words
    // otherwise. The IME button is Done for the last field and Next for the rest, and onDone and
    // onNext are bound to the matching actions.
    BasicTextField(
        value = value,
        onValueChange = {
            textValue.value = it
            isError.value = false
            onLabelClickListener?.invoke()
        },
        modifier = modifier
            .fillMaxWidth()
            .height(verticalSpacingXXXLarge)
            .padding(
                horizontal = horizontalPadding
            )
            .background(color = light_gray, shape = RoundedCornerShape(12.dp))
            .onFocusChanged {
                // onFocusChanged reports both gaining and losing focus, so onValueClickListener
                // is guarded to run only on entry.
                focusState.value = it.isFocused
                if (it.isFocused) onValueClickListener?.invoke()
            }
            .semantics {
                contentDescription = "$label Text Field"
            },
        enabled = isEnabled.value,
        textStyle = body1.copy(color = text_black),
        keyboardOptions = KeyboardOptions(
            capitalization = if (isCapitalize.value) KeyboardCapitalization.Characters else KeyboardCapitalization.Words,
            keyboardType = keyboardType,
            imeAction = if (isLastTextField) ImeAction.Done else ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(
            onDone = onDone,
            onNext = onNext
        ),
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.CenterStart
            ) {
                // Placeholder is shown only while the field is empty
                if (textValue.value.isEmpty()) {
                    // The placeholder turns red while isError is true and is black otherwise.
                    Text(
                        text = placeholderText,
                        style = body1.copy(color = if (isError.value) text_error_red else text_black)
                    )
                }
                // The editable text is drawn in the same Box as the placeholder, both aligned to
                // the start, so the placeholder sits where the typed text will appear.
                innerTextField()
                // The counter only reads textValue and does not limit input. For example, "abc"
                // with maxLength 20 shows "3/20" at the box's right end, and a 25-character value
                // would show "25/20".
                if (maxLength != null) {
                    Text(
                        text = "${textValue.value.length}/$maxLength",
                        style = inputLabelStyle,
                        modifier = Modifier.align(Alignment.CenterEnd)
                    )
                }
            }
        }
    )
    // The error block depends only on isError, and the message comes from showErrorState. Because
    // typing clears isError, the caller must set it to true again after its own validation for the
    // message to come back.
    if (isError.value) {
        Spacer(
            modifier = Modifier
                .height(
                    verticalSpacingSmall,
                ),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding)
                .semantics {
                    contentDescription = "$label Error Message"
                },
        )
        {
            // Color.Unspecified draws the alert drawable in its own colors instead of applying a
            // single tint.
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_alert,
                ),
                contentDescription = "$label Error Icon",
                tint = Color.Unspecified
            );
            Spacer(
                modifier = Modifier
                    .width(
                        horizontalSpacingSmall,
                    ),
            )

            Text(
                text = showErrorState.value,
                color = text_error_red,
                style = inputLabelStyle,
            )
        }
    }
}

@Composable
@Preview
fun PreviewPlainTextField() {
    // The text state is remembered so the preview keeps it across recompositions. The other flags
    // use their defaults, so the previewed field is disabled and shows no edit action or error
    // line.
    val value = remember { mutableStateOf("") }
    Column {
        Spacer(
            modifier = Modifier
                .height(
                    xxxl_vertical_spacing
                )
        )
        // The positional arguments map to sectionLabel, placeholderText and textValue in that
        // order.
        PlainTextField(
            "Section Label",
            "Placeholder",
            value
        )
    }
}
