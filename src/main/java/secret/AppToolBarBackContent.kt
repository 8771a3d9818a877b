/*
 * Draws the toolbar's middle area: a single-line search field when showSearch is true, otherwise a
 * centered title when showTitle is true, otherwise nothing. The caller owns every state, and this
 * code keeps them in step. Each edit stores the full TextFieldValue, then copies its text into
 * textState and calls onTextChange only when that text changed. Each focus change sets
 * focusedState and hintVisibleState to opposite values. SearchTextFieldDecoration gets the same
 * states and the inner field, so it reads what this composable writes.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.light_purple
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXXLarge

@Composable
internal fun AppToolBarBackContent(
    showSearch: Boolean,
    focusRequester: FocusRequester,
    onClick: () -> Unit,
    enabledState: MutableState<Boolean>,
    onKeyboardSearch: KeyboardActionScope.() -> Unit,
    textState: MutableState<String>,
    onTextChange: (String) -> Unit,
    interactionSource: MutableInteractionSource,
    showTitle: Boolean,
    title: String,
    textFieldValueState: MutableState<TextFieldValue>,
    focusedState: MutableState<Boolean>,
    hintVisibleState: MutableState<Boolean>,
    searchHint: String,
    onBackPressed: () -> Unit,
) {
    // showSearch is checked first, so when both flags are true only the search field shows.
    if (showSearch) {
        // enabledState.value is read during composition, so changing it recomposes the field as
        // enabled or disabled; the IME Search key runs onKeyboardSearch.
        BasicTextField(
            value = textFieldValueState.value,
            onValueChange = remember(textState, onTextChange) {
                { newTextFieldValueState: TextFieldValue ->
                    textFieldValueState.value = newTextFieldValueState
                    val newText = newTextFieldValueState.text

                    // Moving the caret or selection produces a new TextFieldValue with the same
                    // text; this check stops such changes from reaching textState or onTextChange.
                    // For example, moving the caret inside "abc" updates only textFieldValueState.
                    if (textState.value != newText) {
                        textState.value = newText
                        onTextChange(newText)
                    }
                }
            },
            modifier = Modifier
                .onFocusChanged(
                    remember {
                        { focusState: FocusState ->
                            focusedState.value = focusState.isFocused
                            // Here hintVisibleState is always the inverse of focus; any further
                            // hint logic based on the text is left to the decoration box.
                            hintVisibleState.value = !focusState.isFocused
                        }
                    }
                )
                .fillMaxWidth()
                .height(verticalSpacingXXXLarge)
                .background(light_purple, shape = CircleShape)
                .focusRequester(focusRequester)
                .clickable(
                    interactionSource = remember {
                        // Taps use their own remembered interaction source with no indication, so
                        // they draw no ripple and do not reach the interactionSource that the
                        // field and its decoration share.
                        MutableInteractionSource()
                    },
                    indication = null
                ) { onClick() },
            enabled = enabledState.value,
            textStyle = body1.copy(color = text_black),

            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search
            ),

            keyboardActions = KeyboardActions(onSearch = onKeyboardSearch),
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                SearchTextFieldDecoration(
                    textState,
                    enabledState,
                    interactionSource,
                    searchHint,
                    onBackPressed,
                    onClick,
                    focusedState,
                    textFieldValueState,
                    innerTextField
                )
            }
        )
    } else if (showTitle) {
        // The empty semantics block adds a semantics node that sets no properties.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .semantics { },
            textAlign = TextAlign.Center,
            style = montserratH6
        )
    }
}
