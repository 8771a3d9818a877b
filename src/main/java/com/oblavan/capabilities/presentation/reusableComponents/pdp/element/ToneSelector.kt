/*
 * Renders a tone dropdown inside a Material 3 ExposedDropdownMenuBox and, when the caller's error
 * flag is set, an alert icon and message below it. The dropdown's open or closed flag is held
 * locally and shared with ToneSelectorMenuContent. Selection, text, enabled, focus and error state
 * live in MutableState objects owned by the caller, which this code reads and forwards.
 * getCustomToneOutlinedTextFieldColors supplies a separate outlined-field colour set that keeps
 * gray borders in every state except error.
 */
package com.oblavan.capabilities.presentation.reusableComponents.pdp.element

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.theme.error_light
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.outline_red
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.text_gray_c4
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXXLarge

import secret.ToneSelectorMenuContent

/**
 * Emits the box and the optional error row as sibling children, so how they stack depends on the
 * caller's layout; every callback parameter is optional and is invoked only through a null-safe
 * call.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToneSelector(
    placeholderText: String,
    textValue: MutableState<String>,
    componentsOptionsList: List<ComponentsOptions>,
    selectedTone: MutableState<ComponentsOptions?>,
    modifier: Modifier = Modifier,
    showError: MutableState<Boolean> = mutableStateOf(false),
    errorText: MutableState<String> = mutableStateOf(""),
    keyboardType: KeyboardType = KeyboardType.Text,
    enabledState: MutableState<Boolean> = mutableStateOf(true),
    focusState: MutableState<Boolean> = mutableStateOf(false),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onDismiss: (() -> Unit)? = null,
    onSelect: (() -> Unit)? = null,
    useDoneAction: Boolean = false,
    defaultName: String = "",
    onDoneAction: (KeyboardActionScope.() -> Unit)? = null,
    onNextAction: (KeyboardActionScope.() -> Unit)? = null
) {
    // Remembered so the open or closed state survives recomposition; it starts closed.
    val expandedState = remember { mutableStateOf(false) }
    // Every expand or collapse request is written back into expandedState, which drives the
    // expanded argument on the next recomposition.
    ExposedDropdownMenuBox(
        expanded = expandedState.value,
        onExpandedChange = { expandedState.value = it },
        modifier = modifier
            .fillMaxWidth()
            .height(verticalSpacingXXXLarge)
    ) {

        // The returned value is invoked with this box's scope as its argument; the caller's
        // onDoneAction is forwarded as onSubmitAction, onNextAction as onDoneAction, and showError
        // as focusedState.
        ToneSelectorMenuContent(
            selectedOption = selectedTone,
            defaultName = textValue,
            onAnchorClick = { onSelect?.invoke() },
            label = defaultName,
            enabledState = enabledState,
            useDoneAction = useDoneAction,
            capitalizeCharacters = focusState,
            keyboardType = keyboardType,
            onSubmitAction = { onDoneAction?.invoke(this) },
            onDoneAction = { onNextAction?.invoke(this) },
            onDismiss = { onDismiss?.invoke() },
            expandedState = expandedState,
            interactionSource = interactionSource,
            hintText = placeholderText,
            focusedState = showError,
            options = componentsOptionsList
        )(this)

    }

    // Reads showError.value, so changing the caller's state adds or removes the error row on the
    // next recomposition.
    if (showError.value) {
        // Leaves a small vertical gap between the dropdown box and the error row.
        Spacer(modifier = Modifier.height(verticalSpacingSmall))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    // Gives the row the same description as the label passed to the menu content.
                    contentDescription = defaultName
                },
            horizontalArrangement = Arrangement.Start
        ) {
            // Color.Unspecified draws the drawable in its own colours, with no tint.
            Icon(
                painter = painterResource(id = R.drawable.ic_alert),
                tint = Color.Unspecified,
                contentDescription = "$defaultName Error icon"
            )
            // Separates the icon from the message text horizontally.
            Spacer(modifier = Modifier.width(horizontalSpacingSmall))
            // Shows the current errorText value in the error colour, so the caller can change the
            // message without toggling showError.
            Text(
                text = errorText.value,
                color = text_error_red,
                style = inputLabelStyle
            )

        }
    }
}

@Composable
fun getCustomToneOutlinedTextFieldColors(): TextFieldColors {
    // Focused, unfocused and disabled borders share one gray, so only the error state changes the
    // outline colour; in that state the text, cursor and placeholder also turn red.
    return OutlinedTextFieldDefaults.colors(
        focusedTextColor = text_black,
        unfocusedTextColor = text_black,
        disabledTextColor = text_gray_c4,
        errorTextColor = text_error_red,
        errorContainerColor = error_light,
        cursorColor = text_black,
        errorCursorColor = text_error_red,
        errorPlaceholderColor = text_error_red,
        focusedBorderColor = text_gray_c4,
        unfocusedBorderColor = text_gray_c4,
        disabledBorderColor = text_gray_c4,
        errorBorderColor = outline_red
    )
}
