/*
 * Draws the inner content of a chip by passing its captured slots, styling, spacing and padding to
 * ChipContent. The icon colors are resolved from the chip colors and the enabled flag each time
 * this runs.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ChipColors
import androidx.compose.material3.ChipContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextStyle

class ChipContentLambda(
  private val leadingContent: @Composable () -> Unit,
  private val textStyle: TextStyle,
  private val iconSize: Color,
  private val trailingContent: @Composable (() -> Unit)?,
  private val labelContent: @Composable (() -> Unit)?,
  private val colors: ChipColors,
  private val enabled: Boolean,
  private val iconSpacing: Dp,
  private val padding: PaddingValues,
): (@Composable () -> Unit) {

  @Composable
  override fun invoke() {
    // Both icon colors are read from ChipColors for the current enabled state, so ChipContent
    // receives plain color values rather than the colors object.
    val leadingIconContentColor = colors.leadingIconContentColor(enabled).value
    val trailingIconContentColor = colors.trailingIconContentColor(enabled).value
    ChipContent(
      leadingContent,
      textStyle,
      iconSize,
      trailingContent,
      null,
      labelContent,
      leadingIconContentColor,
      trailingIconContentColor,
      iconSpacing,
      padding
    )
  }
}
