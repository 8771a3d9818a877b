/*
 * Renders a labelled single-line text input for a form: a caption, then a BasicTextField drawn
 * through the Material 3 decoration box, then an error line. The field keeps no text of its own.
 * The caller supplies value and receives each edit through onValueChanged, so the shown text
 * changes only when the caller passes the new value back. Two previews render it with and without
 * the error flag.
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
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.inputTextStyle
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.white

/**
 * Emits three sibling nodes (label, field, error line) with no wrapping layout, so the caller's
 * container decides how they stack; both previews use a Column.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CardFormField(
    label: String,
    value: String,
    isError: Boolean,
    errorMessage: String,
    iconRes: Int? = null,
    textStyle: TextStyle = inputTextStyle,
    keyboardType: KeyboardType = KeyboardType.Text,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChanged: (String) -> Unit,
) {

    Text(
        text = label,
        style = subtitle2,
        modifier = Modifier
            .padding(bottom = monuple_internal_spacing)
    )

    // Only the colour is overridden: any colour in the given textStyle is replaced with
    // text_black, while its size, weight and other settings are kept.
    val textFieldTextStyle = textStyle.copy(color = text_black)

    val keyboardOptions = KeyboardOptions(
        keyboardType = keyboardType
    )

    // remember keeps one MutableInteractionSource across recompositions, so the decoration box
    // gets the same instance each time instead of a new one on every recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    // singleLine with maxLines and minLines both at 1 keeps the field one row high, and enabled
    // true with readOnly false leaves it always editable.
    BasicTextField(
        value = value,
        onValueChange = onValueChanged,
        modifier = Modifier.fillMaxWidth(),
        textStyle = textFieldTextStyle,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        maxLines = 1,
        enabled = true,
        readOnly = false,
        minLines = 1,
        // The visual transformation only reaches the decoration, not the edited text.
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                trailingIcon = iconRes?.let {
                    {
                        // Built only when iconRes is not null; with a null id, trailingIcon is
                        // null and no trailing icon is passed. The icon has no content
                        // description, so screen readers skip it.
                        Icon(
                            painter = painterResource(id = it),
                            contentDescription = null
                        )
                    }
                },
            )
        },
    )

    // Gets the same isError flag as the decoration box above, so the field's error styling and
    // this error line follow one value.
    AgileFormFieldError(
        message = errorMessage,
        hasError = isError,
    )
}

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
@Preview
fun QRConfirmationFormRowErrorPreview() {
    // The white background and Column let the three sibling nodes stack as they would inside a
    // form.
    Column(
        modifier = Modifier
            .background(color = white),
        verticalArrangement = Arrangement.Top,
    ) {
        // Error state with the help icon. The empty onValueChanged means typing leaves "Value A"
        // as it is, because the field shows only the value it is given.
        CardFormField(
            "Label A",
            "Value A",
            true,
            errorMessage = "Ingresa los nombres del titular",
            iconRes = R.drawable.ic_help_circle
        ) {

        }
    }
}

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
@Preview
fun QRConfirmationFormRowPreview() {
    Column(
        modifier = Modifier
            .background(color = white),
        verticalArrangement = Arrangement.Top,
    ) {
        // The same field with isError false shows the normal look, with the icon but without error
        // styling.
        CardFormField(
            "Label A",
            "Value A",
            false,
            iconRes = R.drawable.ic_help_circle,
            errorMessage = "Ingresa los nombres del titular",
        ) {

        }
    }
}
