/*
 * Draws a labelled, single-line text field with a tappable info icon and an optional error row
 * below it. Each piece of state is a MutableState passed in by the caller, so the caller can read
 * and write it. Typing writes textValue and clears showError. The caller sets showError and
 * errorText to show a message. labelActive controls both the label colour and whether the field
 * can be edited. When the field gains focus it updates focusState and calls onClick. The keyboard
 * action is Next or Done, chosen by isLastField.
 */
package com.oblavan.capabilities.presentation.reusableComponents.textfields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.text_gray_c4
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXXLarge
import com.oblavan.capabilities.presentation.theme.xxxl_vertical_spacing

/**
 * Preview with an empty value and a sample info text, pushed down from the top by a large spacer.
 */
@Preview
@Composable
fun PreviewTextFieldInfo() {

    val text = remember { mutableStateOf("") }
    // Passed as infoDescription, so this text appears in the info menu, not in the error row.
    val error = remember { mutableStateOf("Description of the text field") }

    Column(verticalArrangement = Arrangement.Top) {

        Spacer(modifier = Modifier.height(xxxl_vertical_spacing))

        TextFieldInfo(
            sectionLabel = "Section Label",
            placeholderText = "Placeholder",
            textValue = text,
            infoDescription = error
        )
    }

}


/**
 * Reads textValue, labelActive, allCaps, showError, errorText and infoDescription, and writes
 * textValue, showError and focusState. onValueChange takes no arguments, so a caller that needs
 * the new text reads textValue after it fires.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextFieldInfo(
    sectionLabel: String,
    placeholderText: String,
    textValue: MutableState<String>,
    infoDescription: MutableState<String>,
    showError: MutableState<Boolean> = mutableStateOf(false),
    errorText: MutableState<String> = mutableStateOf(""),
    horizontalPadding: Dp = horizontalSpacingLarge,
    keyboardType: KeyboardType = KeyboardType.Text,
    labelActive: MutableState<Boolean> = mutableStateOf(true),
    allCaps: MutableState<Boolean> = mutableStateOf(false),
    focusState: MutableState<Boolean> = mutableStateOf(false),
    onClick: (() -> Unit)? = null,
    onValueChange: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    isLastField: Boolean = false,
    contentDescription: String = "",
    onNext: (KeyboardActionScope.() -> Unit)? = null,
    onDone: (KeyboardActionScope.() -> Unit)? = null
) {

    // An empty sectionLabel leaves out the label entirely, but the spacer below is still drawn.
    if (sectionLabel.isNotEmpty()) {

        val modifier: Modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)

        Text(
            text = sectionLabel,
            modifier = modifier.semantics {
                // The same contentDescription is set on the label, the field and the error row. By
                // default it is empty.
                this.contentDescription = contentDescription
            },
            style = inputLabelStyle.copy(
                color = if (labelActive.value) text_black else text_gray_c4
            )
        )
    }

    Spacer(modifier = Modifier.height(verticalSpacingSmall))

    // The decoration lambda below wraps the editable text. TextFieldDefaults.DecorationBox adds
    // the placeholder, the trailing icon and the error styling around it.
    BasicTextField(
        value = textValue.value,
        onValueChange = {
            showError.value = false
            textValue.value = it
            onValueChange?.invoke()
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(verticalSpacingXXXLarge)
            .padding(horizontal = horizontalPadding)
            .onFocusChanged {
                // focusState follows focus both ways: true when the field gains focus, false when
                // it loses it.
                focusState.value = it.isFocused
                // onClick fires only when focus is gained. A tap on a field that already has focus
                // does not call it again.
                if (it.isFocused) {
                    onClick?.invoke()
                }
            }
            .semantics {
                this.contentDescription = contentDescription
            },
        enabled = labelActive.value,
        textStyle = body1.copy(color = text_black),
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            capitalization = if (allCaps.value) KeyboardCapitalization.Characters else KeyboardCapitalization.Words,
            keyboardType = keyboardType,
            imeAction = if (isLastField) ImeAction.Done else ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onDone = onDone, onNext = onNext
        ),
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource
    ) {
        // The placeholder shows only while the value is empty. isError reads showError, so the
        // error styling appears and disappears with the error row. The content padding sits inside
        // the outer horizontalPadding set on the field modifier.
        TextFieldDefaults.DecorationBox(
            value = textValue.value,
            innerTextField = it,
            enabled = labelActive.value,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = showError.value,
            contentPadding = PaddingValues(
                start = horizontalSpacingSmall,
                end = horizontalSpacingMedium
            ),
            placeholder = {
                Text(
                    text = placeholderText,
                    style = body1,
                    color = text_gray_c4
                )
            },
            trailingIcon = {
                TapToInfo(infoDescription, contentDescription)
            }
        )
    }

    // Shown only while showError is true. If errorText is empty, only the alert icon and the
    // spacing remain.
    if (showError.value) {

        Spacer(modifier = Modifier.height(verticalSpacingSmall))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding)
                .semantics {
                    this.contentDescription = contentDescription
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Color.Unspecified draws the drawable in its own colours instead of tinting it. Its
            // content description is the field's description with " Error Icon" added.
            Icon(
                painter = painterResource(R.drawable.ic_alert),
                contentDescription = "$contentDescription Error Icon",
                tint = Color.Unspecified
            )

            Spacer(modifier = Modifier.width(horizontalSpacingSmall))

            // Reads errorText.value here, so a caller who changes the message while the error is
            // shown will see the new text drawn.
            Text(
                text = errorText.value,
                style = inputLabelStyle,
                color = text_error_red
            )

        }

    }

}

/**
 * The info icon at the end of the field. A tap opens a small menu under the icon with
 * [infoDescription]; a tap outside closes it.
 */
@Composable
private fun TapToInfo(infoDescription: MutableState<String>, contentDescription: String) {
    // Each TapToInfo remembers its own menu state, which starts closed. It is not shared with the
    // caller, so the menu cannot be opened or closed from outside.
    var expanded by remember { mutableStateOf(false) }
    // The Box gives the DropdownMenu its anchor, so the menu opens next to the icon.
    Box {
        // A tap toggles the menu, so tapping the icon again while the menu is open closes it.
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = "$contentDescription Info Icon",
            tint = Color.Unspecified,
            modifier = Modifier.clickable { expanded = !expanded }
        )
        // onDismissRequest handles taps outside the menu and the back action by closing the menu.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // Reads infoDescription.value while the menu is composed, so a change to it updates
            // the open menu's text.
            Text(
                text = infoDescription.value,
                style = inputLabelStyle,
                color = text_black,
                modifier = Modifier.padding(horizontal = horizontalSpacingMedium)
            )
        }
    }
}
