/*
 * Shows a checkbox and a text label side by side in one vertically centred row, with the caller's
 * modifier and padding applied to the whole row.
 */
package com.oblavan.capabilities.presentation.reusableComponents.checkbox

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium

@Composable
fun LabeledCheckBox(
  modifier: Modifier = Modifier,
  label: String,
  checked: Boolean,
  padding: PaddingValues = PaddingValues(vertical = verticalSpacingMedium),
  onCheckedChange: (Boolean) -> Unit,
  style: TextStyle = body2
) {
  Row(
    modifier = modifier.padding(padding),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // No label or tag is passed, so AppCheckBox gets empty strings for its content description and
    // test tag. Only the checkbox toggles the state, because the Text below has no click handler.
    AppCheckBox(
      checked = checked,
      onCheckedChange = onCheckedChange
    )
    Text(
      text = label,
      style = style,
      modifier = Modifier.padding(start = horizontalSpacingMedium)
    )
  }
}
