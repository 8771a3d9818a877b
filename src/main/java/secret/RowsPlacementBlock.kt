/*
 * Places rows of already measured children, pushing each row toward the end edge of totalSize and
 * putting it at that row's entry in yOffsets.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

class RowsPlacementBlock(
    val rows: List<List<Placeable>>,
    val measureScope: MeasureScope,
    val spacing: Dp,
    val totalSize: Int,
    val yOffsets: List<Int>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Spacing is added to every width except the last, so the arrangement packs items with
        // gaps. For example, widths 30 and 40 with 8px spacing give sizes 38 and 40.
        rows.forEachIndexed { rowIndex, rowPlaceables ->
            val sizes = rowPlaceables.mapIndexed { i, placeable ->
                placeable.width + if (i < rowPlaceables.lastIndex) measureScope.run { spacing.roundToPx() } else 0
            }.toIntArray()

            val xOffsets = IntArray(rowPlaceables.size)
            with(Arrangement.End) {
                // With totalSize 100, the sizes 38 and 40 get offsets 22 and 60. Arrangement.End
                // follows the layout direction, so in right-to-left layouts a row packs toward the
                // left.
                measureScope.arrange(totalSize, sizes, measureScope.layoutDirection, xOffsets)
            }

            rowPlaceables.forEachIndexed { i, placeable ->
                with(placementScope) {
                    // yOffsets needs an entry for every row.
                    placeable.place(xOffsets[i], yOffsets[rowIndex])
                }
            }
        }
    }
}
