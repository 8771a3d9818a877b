/*
 * Supplies the decoration for a single-line outlined search field: a placeholder, a trailing icon,
 * search colors and theme spacing placed around the caller's inner text field. Reading valueState
 * and focusedState during composition means any change to either recomposes the decoration.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.oblavan.capabilities.presentation.reusableComponents.getSearchTextFieldColors
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.sl_vertical_spacing

/**
 * focusedState feeds enabled, so false switches the box to its disabled colors. The placeholder
 * shows only while valueState is empty, because label is null. No leading icon is drawn; both
 * click handlers and both visibility states go to AppToolBarIconLambda in the trailing slot, and
 * its returned composable is invoked at once.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchTextFieldDecoration(
    valueState: MutableState<String>,
    focusedState: MutableState<Boolean>,
    interactionSource: MutableInteractionSource,
    placeholder: String,
    onLeadingClick: () -> Unit,
    onTrailingClick: () -> Unit,
    leadingVisible: MutableState<Boolean>,
    trailingVisible: MutableState<TextFieldValue>,
    innerTextField: @Composable () -> Unit,
) { OutlinedTextFieldDefaults.DecorationBox(
    value = valueState.value,
    innerTextField = innerTextField,
    enabled = focusedState.value,
    singleLine = true,
    visualTransformation = VisualTransformation.None,
    interactionSource = interactionSource,
    isError = false,
    label = null,
    placeholder = { PlaceholderText(placeholder) },
    leadingIcon = null,
    trailingIcon = { AppToolBarIconLambda(valueState, onLeadingClick, onTrailingClick, leadingVisible, trailingVisible)() },
    prefix = null,
    suffix = null,
    supportingText = null,
    colors = getSearchTextFieldColors(),
    contentPadding = OutlinedTextFieldDefaults.contentPadding(
        start = m_horizontal_spacing,
        top = sl_vertical_spacing,
        end = m_horizontal_spacing,
        bottom = sl_vertical_spacing
    ),
) }
