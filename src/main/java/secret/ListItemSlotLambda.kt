package secret

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LeadingContent
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.TrailingContent
import androidx.compose.runtime.Composable

/**
 * Leading slot (tag 0) or trailing slot (any other tag) of a list item. The icon color comes from [colors],
 * and the content is top-aligned on three-line items.
 */
public fun ListItemSlotLambda(
  colors: ListItemColors,
  listItemLines: ListItemLines,
  content: @Composable () -> Unit,
  tag: Int,
): @Composable RowScope.() -> Unit = {
  when (tag) {
    // Both icon colors are read for the enabled state; the second argument is true only for
    // three-line items, which top-aligns the slot.
    0 -> LeadingContent(colors.leadingIconColor(true).value, listItemLines == ListItemLines.ThreeLine, content)
    else -> TrailingContent(colors.trailingIconColor(true).value, listItemLines == ListItemLines.ThreeLine, content)
  }
}
