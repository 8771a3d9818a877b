/*
 * Builds a Compose form for entering a new client: five personal-data fields, one note field, an
 * add-note row and a save button. NewClient owns one remembered string state per field and hands
 * it to ClientTextField, which reads it as the displayed value and writes each edit back into it,
 * so the text survives recomposition. ClientTextField emits a label, the input and an optional
 * error row as siblings, with no container of its own, so they stack in whatever layout calls it.
 * That is the Column in NewClient here. Error, focus, enabled and capitalisation are also passed
 * in as MutableState objects that the field reads and, for error and focus, writes.
 */
package com.oblavan.category.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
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
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.internalSpacingLarge
import com.oblavan.capabilities.presentation.theme.internalSpacingMedium
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.quarter_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.surroundingSpacingLarge
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.text_gray_c4
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingXLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXXLarge
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing

@Composable
fun NewClient() {
    // Each state is remembered here, so typed text persists across recompositions. ClientTextField
    // is the only writer, through its onValueChange handler.
    val textName = remember { mutableStateOf("") }
    val testPhone = remember { mutableStateOf("") }
    val testDate = remember { mutableStateOf("") }
    val testEmail = remember { mutableStateOf("") }
    val testAddress = remember { mutableStateOf("") }
    val testNote = remember { mutableStateOf("") }

    Column(
        modifier = Modifier
            .padding(surroundingSpacingLarge)
            .fillMaxWidth(),
    ) {
        // The row reserves a band of internalSpacingLarge height across the full width. Its only
        // child is an empty Text weighted to take all the remaining width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .size(internalSpacingLarge),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = "", modifier = Modifier.weight(1f))
        }
        Spacer(modifier = Modifier.height(internalSpacingLarge))
        Text(
            text = "Nuevo cliente",
            modifier = Modifier
                .fillMaxWidth(),
            style = montserratH6
        )
        // Modifier.size adds width as well as height, but inside this Column only the height
        // affects the vertical gap.
        Spacer(modifier = Modifier.size(internalSpacingMedium))
        Text(text = "Datos personales", style = subtitle1)
        Spacer(modifier = Modifier.size(monuple_internal_spacing_2))
        // An empty sectionLabel makes ClientTextField skip its label and the spacer after it, so
        // only the input is drawn. The lambda given as onValueChange is not a text-change
        // callback: ClientTextField wires it to the keyboard's Next action.
        ClientTextField(sectionLabel = "",
            textValue = textName,
            placeholderText = "Laura Méndez",
            horizontalPadding = zero_internal_spacing,
            onValueChange = { }
        )
        Spacer(modifier = Modifier.size(monuple_internal_spacing_2))
        ClientTextField(
            sectionLabel = "",
            textValue = testPhone,
            placeholderText = "9876543210",
            horizontalPadding = zero_internal_spacing,
            onValueChange = { }
        )
        Spacer(modifier = Modifier.size(monuple_internal_spacing_2))
        ClientTextField(sectionLabel = "",
            textValue = testDate,
            placeholderText = "21 De junio",
            horizontalPadding = zero_internal_spacing,
            onValueChange = {}
        )
        Spacer(modifier = Modifier.size(monuple_internal_spacing_2))
        ClientTextField(sectionLabel = "",
            textValue = testEmail,
            placeholderText = "lauramendez@example.com",
            horizontalPadding = zero_internal_spacing,
            onValueChange = {}
        )
        Spacer(modifier = Modifier.size(monuple_internal_spacing_2))
        ClientTextField(sectionLabel = "",
            textValue = testAddress,
            placeholderText = "Av. Principal 123",
            horizontalPadding = zero_internal_spacing,
            onValueChange = {}
        )
        Spacer(modifier = Modifier.size(verticalSpacingXLarge))
        Text(text = "Notas", style = subtitle1)
        Spacer(modifier = Modifier.size(monuple_internal_spacing_2))
        // This is the only field given a non-empty sectionLabel, so it is the only one that shows
        // a label above the input.
        ClientTextField(sectionLabel = "Nota1",
            textValue = testNote,
            placeholderText = "Esto es una nota sobre mi cliente",
            horizontalPadding = zero_internal_spacing,
            onValueChange = {}
        )
        Spacer(modifier = Modifier.size(monuple_internal_spacing_2))
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(text = "Agregar Nota", modifier =
            Modifier.padding(top = quarter_internal_spacing), style = subtitle2)
            Spacer(modifier = Modifier.size(verticalSpacingSmall))
            Icon(
                modifier = Modifier.size(verticalSpacingXLarge)
                    .clickable { },
                painter = painterResource(R.drawable.ic_alert),
                contentDescription = null
            )
        }
        Spacer(modifier = Modifier.size(verticalSpacingXXLarge))
        // The save button reads none of the six field states.
        AppButton(
            Modifier.fillMaxWidth(),
            "Guardar",
            true,
            primary,
            white,
            onClick = {

            }
        )
    }
}

/**
 * Renders the full form with a background in the IDE preview. Each preview run starts with all
 * fields empty, because the states are created inside NewClient.
 */
@Composable
@Preview(showBackground = true)
fun NewClientrPreview() {
    NewClient()
}

/**
 * The parameter defaults built with mutableStateOf are not wrapped in remember. When a caller
 * omits one, a new state object is created on every recomposition, so whatever the field writes to
 * it is not kept. A caller that needs error, focus, enabled or capitalisation to persist, or to be
 * observed, must pass its own remembered state. The default interactionSource, by contrast, is
 * remembered.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClientTextField(
    sectionLabel: String,
    placeholderText: String,
    textValue: MutableState<String>,
    showError: MutableState<Boolean> = mutableStateOf(false),
    errorText: MutableState<String> = mutableStateOf(""),
    horizontalPadding: Dp = horizontalSpacingLarge,
    keyboardType: KeyboardType = KeyboardType.Text,
    modifier: Modifier = Modifier,
    enabledState: MutableState<Boolean> = mutableStateOf(true),
    capitalizeState: MutableState<Boolean> = mutableStateOf(false),
    focusedState: MutableState<Boolean> = mutableStateOf(false),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onFocusChange: (() -> Unit)? = null,
    onTextChange: (() -> Unit)? = null,
    singleLine: Boolean = false,
    supportingText: String = "",
    onValueChange: ((KeyboardActionScope) -> Unit)? = null,
    onDone: ((KeyboardActionScope) -> Unit)? = null
) {
    // The label, and the small spacer under it, exist only when sectionLabel is non-empty. The
    // label is drawn black while enabledState is true and gray when it is false, matching the
    // disabled look of the input.
    if (sectionLabel.isNotEmpty()) {
        Text(
            text = sectionLabel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding)
                .semantics { contentDescription = supportingText },
            style = inputLabelStyle.copy(color = if (enabledState.value) text_black else text_gray_c4)
        )

        Spacer(modifier = Modifier.height(verticalSpacingSmall))
    }

    // The same textValue state feeds both the editable value and the decoration box. The
    // decoration box uses that value to decide whether the placeholder shows.
    BasicTextField(
        value = textValue.value,
        onValueChange = { newValue ->
            textValue.value = newValue
            showError.value = false
            onTextChange?.invoke()
        },
        modifier = modifier
            .fillMaxWidth()
            .height(verticalSpacingXXXLarge)
            .padding(horizontal = horizontalPadding)
            .onFocusChanged { focusState ->
                focusedState.value = focusState.isFocused
                onFocusChange?.invoke()
            }
            .semantics { contentDescription = supportingText },
        enabled = enabledState.value,
        textStyle = body1.copy(color = text_black),
        keyboardOptions = KeyboardOptions(
            capitalization = if (capitalizeState.value) KeyboardCapitalization.Characters else KeyboardCapitalization.Words,
            keyboardType = keyboardType,
            imeAction = if (singleLine) ImeAction.Done else ImeAction.Next
        ),
        keyboardActions = KeyboardActions(onDone = onDone, onNext = onValueChange),
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        decorationBox = @Composable { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = textValue.value,
                innerTextField = innerTextField,
                enabled = enabledState.value,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = showError.value,
                placeholder = {
                    Text(
                        text = placeholderText,
                        modifier = Modifier.semantics { contentDescription = supportingText },
                        style = body1.copy(color = text_gray_c4)
                    )
                },
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = white,
                    focusedBorderColor = primary,
                    errorBorderColor = text_error_red,
                    disabledPlaceholderColor = text_gray_c4
                )
            )
        }
    )

    // The error row appears only while showError is true. It shows errorText next to an alert
    // icon, and both are indented by the same horizontalPadding as the input.
    if (showError.value) {
        Spacer(modifier = Modifier.height(verticalSpacingSmall))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding)
                    .semantics { contentDescription = supportingText },
                horizontalArrangement = Arrangement.Start,
            ) {
                    // Color.Unspecified leaves the drawable's own colours untinted. The
                    // description is built from supportingText; for example, supportingText
                    // "Email" gives "Email Error Icon".
                    Icon(
                        painter = painterResource(id = R.drawable.ic_alert),
                        contentDescription = "$supportingText Error Icon",
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.width(horizontalSpacingSmall))
                    Text(
                        text = errorText.value, style = inputLabelStyle,
                        color = text_error_red
                    )

            }

    }
}
