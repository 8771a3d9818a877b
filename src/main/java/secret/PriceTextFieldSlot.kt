/*
 * Draws the price field's decoration as a row taking 40% of the available width, with a background
 * drawn behind it. The row holds the title, a gap, and a box that stacks an optional gray
 * placeholder under the actual input.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.text_gray_c4

// Decoration of the price text field: a leading label, then the input with a
// right-aligned placeholder shown while the value is blank.
internal class PriceTextFieldSlot(
    private val textColor: Color,
    private val title: String,
    private val hint: String,
    private val helperText: String
  ) {

  @Composable
  operator fun invoke(
    innerTextField: @Composable () -> Unit
  ) {
    // The background is drawn before the padding modifier, so it covers the padded area too.
    // Arrangement.End pushes the children to the right edge when they don't fill the row.
    Row(
      modifier = Modifier
        .fillMaxWidth(0.4f)
        .drawBehind(PriceFieldBackground)
        .padding(horizontal = monuple_internal_spacing, vertical = half_internal_spacing),
      horizontalArrangement = Arrangement.End
    ) {
      Text(
        text = this@PriceTextFieldSlot.title,
        color = this@PriceTextFieldSlot.textColor,
        style = subtitle1
      )
      Spacer(Modifier.width(half_internal_spacing))
      Box {
        // The placeholder depends only on whether hint is blank, not on the field's current text.
        // For example, a hint of "  " shows helperText right-aligned.
        if (this@PriceTextFieldSlot.hint.isBlank()) {
          Text(
            text = this@PriceTextFieldSlot.helperText,
            modifier = Modifier.fillMaxWidth(),
            color = text_gray_c4,
            textAlign = TextAlign.End,
            style = subtitle1
          )
        }
        // Placed last in the Box, so the input draws on top of the placeholder.
        innerTextField()
      }
    }
  }

}
