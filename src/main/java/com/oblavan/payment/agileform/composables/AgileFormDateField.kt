/*
 * Renders a labelled single-line text input built on BasicTextField with a Material 3 outlined
 * decoration, followed by an error row underneath. The caller owns the TextFieldValue and gets
 * every edit through onValueChanged, so the text and selection change only when the caller passes
 * the new value back in. The same hasError flag drives both the outlined field's error styling and
 * whether AgileFormFieldError shows its message. Two previews put CardFormField in a white column,
 * one with the error flag set and one without.
 */
package com.oblavan.payment.agileform.composables

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.inputTextStyle
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.white

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardFormDateField(
    label: String,
    value: TextFieldValue,
    hasError: Boolean,
    errorMessage: String,
    labelId: Int? = null,
    textStyle: TextStyle = inputTextStyle,
    keyboardType: KeyboardType = KeyboardType.Text,
    visualTransformation: VisualTransformation? = VisualTransformation.None,
    onValueChanged: (TextFieldValue) -> Unit,
) {
    // Remembered so the decoration box receives the same interaction source on every recomposition
    // instead of a fresh one.
    val interactionSource = remember { MutableInteractionSource() }
    Text(
        text = label,
        style = subtitle2,
        modifier = Modifier.padding(bottom = monuple_internal_spacing)
    )
    // Text colour is forced to text_black on top of whatever textStyle supplies, and the keyboard
    // type is passed through unchanged (Text by default).
    BasicTextField(
        value = value,
        onValueChange = onValueChanged,
        singleLine = true,
        maxLines = 1,
        textStyle = textStyle.copy(color = text_black),
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType
        ),
        modifier = Modifier
            .fillMaxWidth(),
    ) { innerTextField ->
        OutlinedTextFieldDefaults.DecorationBox(
            value = value.text,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            interactionSource = interactionSource,
            isError = hasError,
            trailingIcon = labelId?.let { iconRes ->
                { Icon(painter = painterResource(iconRes), contentDescription = null) }
            },
        )
    }
    // Placed after the field so the message sits below it, and this call emits nothing when
    // hasError is false.
    AgileFormFieldError(message = errorMessage, hasError = hasError)
}

/**
 * The previews differ only in the error flag, so the field can be compared with and without its
 * error state.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Preview
@Composable
fun QRConfirmationFormDateRowErrorPreview() {
    Column(
        modifier = Modifier.background(color = white),
        verticalArrangement = Arrangement.Top
    ) {
        // Previews CardFormField with isError true and the help-circle drawable as iconRes, and
        // the empty trailing lambda ignores edits.
        CardFormField(
            label = "Label A",
            value = "Value A",
            isError = true,
            errorMessage = "Ingresa los nombres del titular",
            iconRes = R.drawable.ic_help_circle
        ) {}
    }
}

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Preview
@Composable
fun QRConfirmationFormDateRowPreview() {
    Column(
        modifier = Modifier.background(color = white),
        verticalArrangement = Arrangement.Top
    ) {
        // Same call as the error preview but with isError false, keeping the same message and
        // icon.
        CardFormField(
            label = "Label A",
            value = "Value A",
            isError = false,
            errorMessage = "Ingresa los nombres del titular",
            iconRes = R.drawable.ic_help_circle
        ) {}
    }
}
