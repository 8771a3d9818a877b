/*
 * Holds the arguments of a material dropdown menu item and replays them when called as a
 * composable lambda. The variant field decides which of two library composables receives them. The
 * composer and changed arguments are accepted but never passed on.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.DropdownMenuItemContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * All fields are read-only vals set at construction, so rendering with other arguments needs a new
 * instance.
 */
internal class DropdownMenuItemComposable(
  val onClick: () -> Unit,
  val modifier: Modifier,
  val enabled: Boolean,
  val contentPadding: PaddingValues,
  val interactionSource: MutableInteractionSource,
  val content: @Composable RowScope.() -> Unit,
  val variant: Int,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(composer: Composer?, changed: Int) {
    // 0 renders the full menu item, anything else only its content
    when (variant) {
      // Both branches take the same six arguments in the same order, so any new field has to be
      // added to both calls.
      0 -> DropdownMenuItem(onClick, modifier, enabled, contentPadding, interactionSource, content)
      else -> DropdownMenuItemContent(onClick, modifier, enabled, contentPadding, interactionSource, content)
    }
  }
}
