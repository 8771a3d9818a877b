/*
 * Places a list item's slot content in the leading or trailing position of the given row, passing
 * the content color and checked state through unchanged.
 */
package secret

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun ListItemSlotContent(
    contentSlotActualValue: Int,
    rowScope: RowScope,
    contentColorFinalValue: Long,
    isChecked: Boolean,
    slot: @Composable () -> Unit
) {
    when (contentSlotActualValue) {
        // 0 selects the leading slot, anything else the trailing one
        0 -> {
            LeadingContent(rowScope, contentColorFinalValue, isChecked, slot)
        }

        else -> TrailingContent(rowScope, contentColorFinalValue, isChecked, slot)
    }
}
