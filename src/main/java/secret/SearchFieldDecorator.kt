/*
 * Decorates a single-line outlined search field in Material 3 style, wrapping the caller's inner
 * text field with a placeholder, a trailing toolbar icon, search colors and fixed content padding.
 * The MutableState fields are read while composing, so changes to searchText or isTextFiledEnabled
 * recompose the decoration. The callbacks, the edit mode flag and lastFocusState are passed
 * through to the trailing icon.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.oblavan.capabilities.presentation.reusableComponents.getSearchTextFieldColors
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.sl_vertical_spacing

internal class SearchFieldDecorator(
  private val searchText: MutableState<String>,
  private val isTextFiledEnabled: MutableState<Boolean>,
  private val interactionSource: MutableInteractionSource,
  private val placeHolder: String,
  private val onClearCallback: Function0<Unit>,
  private val onSearchButtonCallback: Function0<Unit>,
  private val isEditModeEnabled: MutableState<Boolean>,
  private val lastFocusState: MutableState<TextFieldValue>,
  private val focusRequester: FocusRequester,
) {
  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  operator fun invoke(innerTextField: @Composable () -> Unit) {
    // The searchText.value!! throws if the text is null. The box uses that text and the singleLine
    // and visualTransformation settings for layout, so they must match the inner field. Padding is
    // m_horizontal_spacing at start and end and sl_vertical_spacing at top and bottom.
    OutlinedTextFieldDefaults.DecorationBox(
      value = searchText.value!!,
      innerTextField = innerTextField,
      enabled = isTextFiledEnabled.value,
      singleLine = true,
      visualTransformation = VisualTransformation.None,
      interactionSource = interactionSource,
      isError = false,
      placeholder = { PlaceholderText(
        placeHolder,
      ) },
      trailingIcon = { AppToolBarIconLambda(
        searchText,
        onClearCallback,
        onSearchButtonCallback,
        isEditModeEnabled,
        lastFocusState,
      ).invoke() },
      label = null,
      leadingIcon = null,
      prefix = null,
      suffix = null,
      supportingText = null,
      colors = getSearchTextFieldColors(),
      contentPadding = OutlinedTextFieldDefaults.contentPadding(
        start = m_horizontal_spacing,
        top = sl_vertical_spacing,
        end = m_horizontal_spacing,
        bottom = sl_vertical_spacing,
      ),
    )
  }
}
