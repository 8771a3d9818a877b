/*
 * Wraps a caller-owned String state in a Compose text field that caps input length and shows a
 * placeholder and an error row. The caller's text is copied into a TextFieldValue with the cursor
 * at the end. A LaunchedEffect re-syncs that value when the String changes from outside, and each
 * accepted edit writes the text back, clears the caller's error flag and calls onValueChange.
 * Focus is two-way: gaining focus sets the caller's enabled state to true and shows the soft
 * keyboard, and while enabled the field requests focus when it enters composition. The IME action
 * is Done for the last field and Next otherwise.
 */
package com.oblavan.capabilities.presentation.reusableComponents.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXXLarge
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.outline_gray
import com.oblavan.capabilities.presentation.theme.text_error_red

/**
 * textValue, showError and enabled are both read and written here, so changes made inside this
 * field are seen by the caller through the same MutableState objects. maxLength is an inclusive
 * limit on the text length.
 */
@Composable
fun CatalogTextField(
    placeholderText: String,
    textValue: MutableState<String>,
    showError: MutableState<Boolean> = mutableStateOf(false),
    errorText: MutableState<String> = mutableStateOf(""),
    horizontalPadding: Dp = horizontalSpacingLarge,
    keyboardType: KeyboardType = KeyboardType.Text,
    modifier: Modifier = Modifier,
    maxLength: Int,
    enabled: MutableState<Boolean> = mutableStateOf(true),
    allCaps: MutableState<Boolean> = mutableStateOf(false),
    hasFocus: MutableState<Boolean> = mutableStateOf(false),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
    onValueChange: (() -> Unit)? = null,
    isLastField: Boolean = false,
    contentDescription: String = "",
    onNext: (KeyboardActionScope.() -> Unit)? = null,
    onDone: (KeyboardActionScope.() -> Unit)? = null
) {
    var maxTextLength = remember { mutableIntStateOf(0) }
    // Attached through the modifier chain and used by the DisposableEffect further down to request
    // focus.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // String -> TextFieldValue
    val textFieldValueState = remember {
        // The initial selection is a collapsed cursor after the last character, so "abc" gives
        // TextRange(3).
        mutableStateOf(
            TextFieldValue(
                textValue.value,
                selection = TextRange(textValue.value.length)
            )
        )
    }

    // Keeps the editable value in sync when the text is changed from outside
    LaunchedEffect(textValue.value) {
        maxTextLength.intValue = textValue.value.length
        // Each edit writes textValue, which relaunches this effect. The texts then already match,
        // so the user's value is not replaced and a mid-text cursor or selection is not reset to
        // the end. Only a real outside change rebuilds the value.
        if (textFieldValueState.value.text != textValue.value) {
            textFieldValueState.value = TextFieldValue(
                textValue.value,
                selection = TextRange(textValue.value.length)
            )
        }
    }

    val textFieldValue = textFieldValueState.value

    BasicTextField(
        value = textFieldValue,
        onValueChange = { newValue ->
            if (newValue.text.length <= maxLength) {
                textFieldValueState.value = newValue
                textValue.value = newValue.text
                maxTextLength.intValue = newValue.text.length
                // Any accepted change, including a selection move, hides the error row and turns
                // the placeholder colour back from red.
                showError.value = false
                onValueChange?.invoke()
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .height(verticalSpacingXXXLarge)
            .padding(horizontal = horizontalPadding)
            .focusRequester(focusRequester)
            .onFocusChanged { focusState ->
                if (focusState.isFocused) {
                    // Focusing the field forces the shared enabled state to true, so a field
                    // disabled by the caller becomes editable again once it receives focus.
                    enabled.value = true
                    keyboardController?.show()
                }
            }
            .semantics {
                this.contentDescription = contentDescription
            },
        enabled = enabled.value,
        textStyle = body2.copy(color = outline_gray),
        singleLine = false,
        keyboardOptions = KeyboardOptions(
            capitalization = if (allCaps.value) KeyboardCapitalization.Characters else KeyboardCapitalization.Words,
            keyboardType = keyboardType,
            imeAction = if (isLastField) {
                ImeAction.Done
            } else {
                ImeAction.Next
            }
        ),
        keyboardActions = KeyboardActions(
            onDone = onDone,
            onNext = onNext
        ),
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.CenterStart
            ) {
                // The placeholder reads the local TextFieldValue rather than textValue, so it
                // follows what is on screen. It is red while showError is true.
                if (textFieldValueState.value.text.isEmpty()) {
                    Text(
                        text = placeholderText,
                        modifier = Modifier.semantics {
                            this.contentDescription = contentDescription
                        },
                        color = if (showError.value) text_error_red else outline_gray,
                        style = body2
                    )
                }
                // Drawn after the placeholder so the editable text sits on top of it in the same
                // Box.
                innerTextField()
            }
        }
    )

    if (enabled.value) {
        // Keyed on Unit, so focus is requested each time this branch enters composition, not on
        // every recomposition. If enabled turns false and later true again, focus is requested
        // again.
        DisposableEffect(Unit) {
            focusRequester.requestFocus()
            onDispose {}
        }
    }

    // The error row is placed below the field only while showError is true, and the next accepted
    // edit removes it.
    if (showError.value) {
        Spacer(modifier = Modifier.height(verticalSpacingSmall))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding)
                .semantics {
                    this.contentDescription = contentDescription
                },
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_alert),
                contentDescription = "$contentDescription Error Icon",
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(horizontalSpacingSmall))
            Text(
                text = errorText.value,
                color = text_error_red,
                style = inputLabelStyle
            )
        }
    }
}
