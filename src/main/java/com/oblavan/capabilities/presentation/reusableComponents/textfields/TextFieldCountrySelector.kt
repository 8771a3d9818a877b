/*
 * Draws a labelled, read-only country picker built on Material 3's exposed dropdown, plus a
 * preview that hosts it. The caller can pass the text, selection, error, enabled, focus and
 * touched states as MutableState objects. The composable reads them to style the field and writes
 * some of them back on focus changes and menu picks. Only the expanded flag is always kept inside
 * the composable. Picking an item sets selectedCountry, then textValue, closes the menu and
 * finally runs onClick. An error row appears under the field whenever showError is true, but the
 * field's red outline also needs touchedState.
 */
package com.oblavan.capabilities.presentation.reusableComponents.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.CountryDataItem
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.text_gray_c4
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXXLarge
import com.oblavan.capabilities.presentation.theme.xl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxxl_vertical_spacing

@Preview
@Composable
fun PreviewTextFieldCountrySelector() {
    // The text starts non-empty, so the field shows "Select" rather than the placeholder, which
    // only appears while the value is empty.
    val textValue = remember { mutableStateOf("Select") }
    // This plain list is rebuilt on every recomposition of the preview. That is harmless here
    // because the selector only reads it.
    val items = mutableListOf(
        CountryDataItem(
            1, "pe", "Peru", countryFlag = "\uD83C\uDDE7\uD83C\uDDF4"
        ),
        CountryDataItem(
            2, "co", "Colombia", countryFlag = "\uD83C\uDDE8\uD83C\uDDF1"
        ),
        CountryDataItem(
            3, "cl", "Chile", countryFlag = "\uD83C\uDDE7\uD83C\uDDF4"
        )
    )
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // Pushes the field down so the opened menu has room in the preview frame.
        Spacer(modifier = Modifier.height(xxxl_vertical_spacing))
        TextFieldCountrySelector(
            sectionLabel = "Section Label",
            placeholderText = "Placeholder",
            textValue = textValue,
            countryList = items,
            verticalSpacing = xl_vertical_spacing,
            onDone = {}
        )
    }
}

/**
 * Labelled read-only dropdown for picking a country. The chosen item is written into
 * selectedCountry, and its display name into textValue. The field can't be typed into, so those two
 * states change only when a menu item is picked or the caller sets them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextFieldCountrySelector(
    sectionLabel: String,
    placeholderText: String,
    textValue: MutableState<String>,
    countryList: List<CountryDataItem>,
    verticalSpacing: Dp = xl_vertical_spacing,
    selectedCountry: MutableState<CountryDataItem> = remember {
        // When the caller passes no state, the selection starts as a no-argument CountryDataItem.
        // It is remembered so that a pick survives recomposition.
        mutableStateOf(
            CountryDataItem()
        )
    },
    showError: MutableState<Boolean> = mutableStateOf(false),
    errorMessage: MutableState<String> = mutableStateOf(""),
    horizontalSpacing: Dp = horizontalSpacingLarge,
    keyboardType: KeyboardType = KeyboardType.Text,
    modifier: Modifier = Modifier,
    enabledState: MutableState<Boolean> = mutableStateOf(true),
    focusState: MutableState<Boolean> = mutableStateOf(false),
    touchedState: MutableState<Boolean> = remember { mutableStateOf(false) },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
    onFocus: (() -> Unit)? = null,
    required: Boolean = false,
    description: String = "",
    onNext: (KeyboardActionScope.() -> Unit)? = null,
    onDone: (KeyboardActionScope.() -> Unit)? = null
) {
    // An empty sectionLabel drops the label entirely. Otherwise the label turns gray while
    // enabledState is false.
    if (sectionLabel.isNotEmpty()) {
        Text(
            text = sectionLabel, modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalSpacing)
                .semantics {
                    // The same description string is attached to the label, the field and the
                    // error row.
                    contentDescription = description
                },
            style = inputLabelStyle.copy(
                color = if (enabledState.value) text_black else text_gray_c4
            )
        )
    }
    // This gap is emitted even when the label is skipped, so the field keeps the same top offset.
    Spacer(modifier = Modifier.height(verticalSpacingSmall))
    // Remembered so the menu stays open across recompositions. The box's onExpandedChange toggles
    // it when the anchor field is tapped, and a pick or a dismiss sets it false.
    var expanded by remember {
        mutableStateOf(false)
    }
    // The box has a fixed height of verticalSpacingXXXLarge. The caller's modifier is chained
    // before the width, height and padding set here.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            expanded = it
        }, modifier = modifier
            .fillMaxWidth()
            .height(verticalSpacingXXXLarge)
            .padding(horizontal = horizontalSpacing),
        content = {
            // Read-only field that opens the country list
            OutlinedTextField(
                value = textValue.value,
                onValueChange = {},
                readOnly = true,
                enabled = enabledState.value,
                placeholder = {
                    Text(
                        text = if (required) "$placeholderText *" else placeholderText,
                        style = inputLabelStyle
                    )
                },
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
                },
                isError = showError.value && touchedState.value,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                keyboardActions = KeyboardActions(onNext = onNext, onDone = onDone),
                interactionSource = interactionSource,
                modifier = Modifier
                    .menuAnchor()
                    .fillMaxWidth()
                    .semantics { contentDescription = description }
                    .onFocusChanged {
                        // focusState follows focus in both directions, but touchedState is only
                        // ever set to true here and never cleared. For example, with showError
                        // true and the field never focused, isError stays false and there is no
                        // red outline, yet the error row below still shows.
                        focusState.value = it.isFocused
                        // onFocus runs on each gain of focus, not on loss.
                        if (it.isFocused) {
                            touchedState.value = true
                            onFocus?.invoke()
                        }
                    }
            )
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.padding(vertical = verticalSpacing)
            ) {
                // There is one menu row per entry, in list order; an empty list opens an empty
                // menu. Each row's label is only the flag string, while the display name is what
                // lands in textValue.
                countryList.forEach { country ->
                    DropdownMenuItem(
                        text = { Text(text = "${country.countryFlag}", style = inputLabelStyle) },
                        onClick = {
                            selectedCountry.value = country
                            textValue.value = country.countryDisplayName
                            expanded = false
                            onClick?.invoke()
                        }
                    )
                }
            }
        }
    )
    // This checks showError alone, unlike the field's isError, so the message can show before the
    // user has touched the field.
    if (showError.value) {
        Spacer(modifier = Modifier.height(verticalSpacingSmall))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalSpacing)
                .semantics { contentDescription = description },
            horizontalArrangement = Arrangement.Start
        ) {
            // Color.Unspecified keeps the drawable's own colors instead of tinting it.
            Icon(
                painter = painterResource(id = R.drawable.ic_alert),
                contentDescription = "$description Error icon",
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(horizontalSpacingSmall))
            // The message is read from errorMessage on each recomposition, so changing that state
            // updates the text in place.
            Text(
                text = errorMessage.value,
                color = text_error_red,
                style = inputLabelStyle
            )
        }
    }
}
