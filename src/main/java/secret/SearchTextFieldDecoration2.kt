/*
 * Supplies the decoration for a search text field. Given the inner text field, it wraps it in an
 * outlined-field decoration box with a placeholder, a trailing search or close icon and fixed
 * spacing. The caller's MutableState objects are held by reference, so the decoration and the icon
 * content read the same query and close-icon state the caller owns.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.VisualTransformation

import com.oblavan.capabilities.presentation.reusableComponents.getSearchTextFieldColors
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.sl_vertical_spacing

/**
 * The four MutableState fields are shared objects rather than values, so a write to any of them is
 * seen by every other holder of the same state.
 */
internal class SearchTextFieldDecoration2(
  val searchQueryText: MutableState<String>,
  val textFieldFocused: MutableState<Boolean>,
  val interactionSource: MutableInteractionSource,
  val placeholderText: String,
  val onSearchButtonClicked: () -> Unit,
  val onSearchClose: () -> Unit,
  val closeIconVisible: MutableState<Boolean>,
  val closeIconClicked: MutableState<Boolean>,
) : Function1<@Composable () -> Unit, Unit> {
  override fun invoke(innerTextField: @Composable () -> Unit) {
    // The enabled flag follows the focus state, so the decoration is drawn as disabled while the
    // field is unfocused. The singleLine, visualTransformation and interactionSource values must
    // match the ones given to the real text field, or the decoration and the field fall out of
    // step. The padding passes the horizontal spacing as both start and end and the vertical
    // spacing as both top and bottom.
    OutlinedTextFieldDefaults.DecorationBox(
      value = searchQueryText.value,
      innerTextField = innerTextField,
      enabled = textFieldFocused.value,
      singleLine = true,
      visualTransformation = VisualTransformation.None,
      interactionSource = interactionSource,
      isError = false,
      placeholder = { PlaceholderText(placeholderText) },
      trailingIcon =
        {
          SearchBarIconContent(
            searchQueryText,
            onSearchButtonClicked,
            onSearchClose,
            closeIconVisible,
            closeIconClicked,
          )
        },
      colors = getSearchTextFieldColors(),
      contentPadding =
        OutlinedTextFieldDefaults.contentPadding(m_horizontal_spacing, sl_vertical_spacing, m_horizontal_spacing, sl_vertical_spacing),
    )
  }
}
