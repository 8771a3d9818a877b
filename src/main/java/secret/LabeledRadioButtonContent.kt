/*
 * Draws a radio button with a text label beside it in one vertically centred row. The given
 * padding is appended to the caller's modifier. Selection state, enabled state, colours and the
 * click handler go only to the button, so the Text has no click handling of its own. The label is
 * inset by the medium horizontal spacing and uses body2 style.
 */
package secret

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium

@Composable
fun LabeledRadioButtonContent(
  modifier: Modifier,
  padding: PaddingValues,
  selected: Boolean,
  onClick: () -> Unit,
  enabled: Boolean,
  colors: RadioButtonColors,
  label: String
) =
  Row(
    modifier = modifier.padding(padding),
    verticalAlignment = Alignment.CenterVertically
  ) {
    RadioButton(
      selected = selected,
      onClick = onClick,
      enabled = enabled,
      colors = colors
    )
    Text(
      text = label,
      modifier = Modifier.padding(start = horizontalSpacingMedium),
      style = body2
    )
  }
