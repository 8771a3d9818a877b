/*
 * Holds every argument of a Material 3 selectable chip and, when invoked inside a composition,
 * draws either an elevated or a plain filter chip with them. All twelve values go through
 * unchanged and in the same order to whichever chip is chosen, so only chipType changes what is
 * drawn.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ElevatedFilterChip
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.SelectableChipBorder
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

private class FilterChipContent(
  // 0 draws an elevated chip, any other value a plain filter chip.
  private val chipType: Int,
  private val selected: Boolean,
  private val onClick: () -> Unit,
  private val label: @Composable () -> Unit,
  private val modifier: Modifier,
  private val enabled: Boolean,
  private val leadingIcon: (@Composable () -> Unit)?,
  private val trailingIcon: (@Composable () -> Unit)?,
  private val shape: Shape,
  private val chipColors: SelectableChipColors,
  private val chipElevation: SelectableChipElevation,
  private val chipBorder: SelectableChipBorder,
  private val interactionSource: MutableInteractionSource,
) {
  /**
   * The opt-in is required because these chip APIs are marked experimental in Material 3.
   */
  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  operator fun invoke() {
    // Example: chipType 0 gives ElevatedFilterChip, while 1 or -5 both fall through to FilterChip.
    when (chipType) {
      // Arguments are passed by position, so their order must match the chip function's parameter
      // list.
      0 -> ElevatedFilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon,
          shape, chipColors, chipElevation, chipBorder, interactionSource)
      else -> FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon,
          shape, chipColors, chipElevation, chipBorder, interactionSource)
    }
  }
}
