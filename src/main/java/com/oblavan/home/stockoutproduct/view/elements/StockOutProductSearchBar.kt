/*
 * Renders a single-line search input on `BasicTextField`, drawn as a pill on a light purple
 * background, using the Material outlined decoration for placeholder and trailing clear button.
 * The caller owns the query as a `MutableState<String>`. The field keeps its own `TextFieldValue`
 * with text and cursor, seeded once from that query. Each edit writes the new value to both states
 * and then notifies `onQueryChange`. Pressing the clear icon empties both states before calling
 * `onClear`. The keyboard's search action goes to `onSearch`, editing is enabled only while
 * `expandedState` is true, and focus changes are mirrored into local state.
 */
package com.oblavan.home.stockoutproduct.view.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.reusableComponents.getSearchTextFieldColors
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.light_purple
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXXLarge
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing

import secret.StockOutSearchBarSemantics

/**
 * Every callback is optional; null ones are skipped through `?.invoke`, so the bar works with only
 * a query state and placeholder.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StockOutProductSearchBar(
    searchQuery: MutableState<String>,
    searchPlaceholder: String,
    onQueryChange: ((String) -> Unit)? = null,
    focusManager: FocusManager? = null,
    onClick: (() -> Unit)? = null,
    expandedState: MutableState<Boolean> = mutableStateOf(true),
    onSearch: ((KeyboardActionScope) -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClear: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    // Mirrors the field's current focus; it is rewritten on every focus event, both gain and loss.
    val isFocused = remember { mutableStateOf(false) }
    // `remember` has no key, so `searchQuery` is read here only on first composition and later
    // caller writes are not copied into the field. The cursor starts after the last character: a
    // query of "pan" puts it at index 3.
    val textFieldValueState = remember {
        mutableStateOf(
            TextFieldValue(
                text = searchQuery.value,
                selection = TextRange(searchQuery.value.length)
            )
        )
    }

    val isPlaceholderVisible = remember { mutableStateOf(true) }

    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val wasFocused = remember { mutableStateOf(false) }
    // A caller-supplied `FocusManager` takes precedence; otherwise the one provided by the
    // composition is used.
    val modifyFocus = focusManager ?: LocalFocusManager.current
    // The full `TextFieldValue` is kept locally so the cursor and selection survive recomposition,
    // while only the plain text is published. The query is updated before `onQueryChange` runs, so
    // the callback and any reader of `searchQuery` see the same text. The padding comes before
    // `background`, so the pill-shaped fill is inset by the same horizontal spacing as the text.
    BasicTextField(
        value = textFieldValueState.value,
        onValueChange = { newValue ->
            textFieldValueState.value = newValue
            searchQuery.value = newValue.text
            onQueryChange?.invoke(newValue.text)
        },
        modifier = Modifier
            .onFocusChanged { focusState ->
                // Remember that the field has been focused at least once
                if (focusState.isFocused) {
                    wasFocused.value = true
                }
                isFocused.value = focusState.isFocused
            }
            .fillMaxWidth()
            .padding(
                start = couple_internal_spacing,
                end = couple_internal_spacing,
                top = 0.dp,
                bottom = 0.dp
            )
            .height(verticalSpacingXXXLarge)
            .background(
                color = light_purple,
                shape = CircleShape
            )
            .focusRequester(focusRequester = focusRequester)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // With `indication = null` a tap shows no ripple. The tap only forwards to
                // `onClick`; it does not itself request focus.
                onClick?.invoke()
            }
            .semantics(properties = StockOutSearchBarSemantics, mergeDescendants = false),
        enabled = expandedState.value,
        readOnly = false,
        textStyle = body1.copy(color = text_light_grey),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(onSearch = onSearch),
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = searchQuery.value,
                innerTextField = innerTextField,
                enabled = expandedState.value,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = { Text(text = searchPlaceholder, style = body1.copy(color = text_light_grey)) },
                trailingIcon = {
                    // The clear icon shows only while there is text to clear.
                    if (searchQuery.value.isNotEmpty()) {
                        // Both states are reset because the field renders `textFieldValueState`
                        // while the icon's visibility and the decoration's value read
                        // `searchQuery`. Clearing just one would leave the field showing stale
                        // text or keep the icon visible. `onQueryChange` is not called here, so
                        // callers learn of the clear only through `onClear`.
                        IconButton(onClick = {
                            searchQuery.value = ""
                            textFieldValueState.value = TextFieldValue("")
                            onClear?.invoke()
                        }) {
                            // With `contentDescription` null, the icon carries no label of its
                            // own.
                            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                        }
                    }
                },
                colors = getSearchTextFieldColors(),
            )
        }
    )
}
