/*
 * Draws a labelled single-line search input: a section label, an outlined text field, and, while
 * isValidSearch is true, an alert icon with a message beneath it. The caller owns the MutableState
 * holders. Each edit copies the new text into both searchQuery and textValue, clears
 * isValidSearch, and then calls onSearchValueChanged and onCancelButtonTap. Focus changes go to
 * onTappedCallback, and losing focus also triggers onLeavingTheTextBox. The outline colours come
 * from getCuvTextFieldOutlinedTextFieldColors, which turn red whenever isValidSearch is true.
 */
package com.oblavan.order.view.elements

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.error_light
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.outline_red
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.text_gray_c4
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXXLarge

/**
 * The MutableState parameters are read during composition, so a caller writing to them recomposes
 * the field. Only textValue decides the displayed text; searchQuery is written on each edit but
 * never read here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CuvSearchTextField(
    sectionLabel: String,
    placeholderText: String,
    textValue: MutableState<String>,
    isValidSearch: MutableState<Boolean> = mutableStateOf(false),
    inputValidationMessage: MutableState<String> = mutableStateOf(""),
    endPadding: Dp = horizontalSpacingLarge,
    keyboardType: KeyboardType = KeyboardType.Text,
    modifier: Modifier = Modifier,
    searchQuery: MutableState<String>,
    onSearchValueChanged: ((String) -> Unit)? = null,
    isEnabledState: MutableState<Boolean> = mutableStateOf(true),
    isAllCaps: MutableState<Boolean> = mutableStateOf(false),
    tappedState: MutableState<Boolean> = mutableStateOf(false),
    onTappedCallback: ((Boolean) -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onLeavingTheTextBox: (() -> Unit)? = null,
    onCancelButtonTap: (() -> Unit)? = null,
    isLastElement: Boolean = false,
    id: String = "",
    onNextTapped: (KeyboardActionScope.() -> Unit)? = null,
    onDoneTapped: (KeyboardActionScope.() -> Unit)? = null
) {
    // The label, the text box and the error row all pad horizontally by endPadding, so their left
    // edges line up.
    val modifierText =
        Modifier
            .fillMaxWidth()
            .padding(horizontal = endPadding)

    // The label is black while isEnabledState is true and gray c4 otherwise. It shares the testTag
    // id with the box, the placeholder and the error row.
    androidx.compose.material3.Text(
        text = sectionLabel,
        modifier = modifierText
            .semantics {
                this.testTag = id
            },
        style = inputLabelStyle.copy(
            color =
            if (isEnabledState.value) {
                text_black
            } else {
                text_gray_c4
            }
        )
    )

    Spacer(modifier = Modifier.height(verticalSpacingSmall))

    // This is remembered across recompositions and holds the previous focus state. Because it
    // starts false, the first unfocused report cannot fire the leave callback.
    val hadFocus = remember { mutableStateOf(false) }
    val modifierTextBox =
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .height(verticalSpacingXXXLarge)
            .padding(horizontal = endPadding)
            .onFocusChanged {
                // The leave callback runs only when focus moves away from the field; the tapped
                // callback runs on every change and gets whether the field now has focus.
                if (hadFocus.value && !it.isFocused) {
                    onLeavingTheTextBox?.invoke()
                }
                // This must be written after the check above. Updating it first would compare the
                // new state with itself, and the leave callback would never run.
                hadFocus.value = it.isFocused
                // For example, tapping in and then out calls this with true and then false. The
                // false call comes after onLeavingTheTextBox has run once.
                onTappedCallback?.invoke(it.isFocused)
            }.semantics { this.testTag = id }

    BasicTextField(
        value = textValue.value,
        onValueChange = {
            if (isValidSearch.value) {
                // Any edit clears the error flag. That hides the error row and the red outline
                // until the caller sets the flag again.
                isValidSearch.value = false
            }
            searchQuery.value = it
            textValue.value = it
            onSearchValueChanged?.invoke(it)
            onCancelButtonTap?.invoke()
        },
        modifier = modifierTextBox,
        enabled = isEnabledState.value,
        readOnly = false,
        textStyle = body1.copy(color = text_black),
        keyboardOptions = KeyboardOptions(
            capitalization =
            if (isAllCaps.value) {
                // Capitalization is only a hint to the soft keyboard. It does not change text that
                // is typed or pasted.
                KeyboardCapitalization.Characters
            } else {
                // Words asks the keyboard to capitalize the first letter of each word.
                KeyboardCapitalization.Words
            },
            keyboardType = keyboardType,
            imeAction =
            if (isLastElement) {
                // The last field in a form shows Done, and every other field shows Next. Only the
                // matching callback, onDoneTapped or onNextTapped, can then run. If that callback
                // is null, the action falls to the default handling.
                ImeAction.Done
            } else {
                ImeAction.Next
            }
        ),
        keyboardActions = KeyboardActions(
            onDone = onDoneTapped,
            onNext = onNextTapped
        ),
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        decorationBox = @Composable { innerTextField ->
            // outlined frame with placeholder around the inner text field
            androidx.compose.material3.OutlinedTextFieldDefaults.DecorationBox(
                value = textValue.value,
                placeholder = {
                    androidx.compose.material3.Text(
                        text = placeholderText,
                        modifier = Modifier.semantics { this.testTag = id },
                        style = body1.copy(color = text_gray_c4)
                    )
                },
                innerTextField = { innerTextField() },
                enabled = isEnabledState.value,
                isError = isValidSearch.value,
                visualTransformation = VisualTransformation.None,
                singleLine = false,
                colors = getCuvTextFieldOutlinedTextFieldColors(),
                interactionSource = interactionSource
            )
        }
    )

    // The error row is added only while the flag is set. An empty inputValidationMessage still
    // shows the icon beside a blank text.
    if (isValidSearch.value) {
        Spacer(modifier = Modifier.height(verticalSpacingSmall))

        val modifierTextError =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = endPadding)

        Row(
            modifier = modifierTextError.semantics { testTag = id },
            horizontalArrangement = Arrangement.Start
        ) {
            // Color.Unspecified keeps the drawable's own colours instead of tinting it. The
            // description reads, for example, "email Error Icon" when id is "email".
            Icon(
                painter = painterResource(R.drawable.ic_alert),
                contentDescription = id + " Error Icon",
                tint = Color.Unspecified
            )

            Spacer(Modifier.width(horizontalSpacingSmall))

            androidx.compose.material3.Text(
                text = inputValidationMessage.value,
                color = text_error_red,
                style = inputLabelStyle
            )
        }
    }
}

/**
 * All non-error states use text_light_grey for text, cursor and border, so focusing the field does
 * not change its outline. The error state switches to red tones on an error_light background. In
 * the field above, the typed text and the placeholder set their own colours, which take precedence
 * over these text colours.
 */
@Composable
fun getCuvTextFieldOutlinedTextFieldColors(): TextFieldColors =
    androidx.compose.material3.OutlinedTextFieldDefaults.colors(
        focusedTextColor = text_light_grey,
        unfocusedTextColor = text_light_grey,
        disabledTextColor = text_light_grey,
        errorTextColor = text_error_red,
        errorContainerColor = error_light,
        cursorColor = text_light_grey,
        errorCursorColor = text_error_red,
        focusedBorderColor = text_light_grey,
        unfocusedBorderColor = text_light_grey,
        disabledBorderColor = text_light_grey,
        errorBorderColor = outline_red,
        errorPlaceholderColor = text_error_red
    )
