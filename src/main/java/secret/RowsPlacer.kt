/*
 * Places pre-measured rows of children: each row gets its own x positions from Arrangement.Bottom,
 * and every child in row r goes at y = verticalPositions[r], so one entry per row is needed.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

import kotlin.jvm.internal.Lambda

class RowsPlacer(
    val rows: List<List<Placeable>>,
    val scope: MeasureScope,
    val arrangementSpacing: Float,
    val itemHeight: Int,
    val verticalPositions: List<Int>,
) : Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        rows.forEachIndexed { index, placeables ->
            val spaceBetweenItems = IntArray(placeables.size) {
                // Each slot is the child's width plus the spacing, taken as dp and rounded to px;
                // the last child gets no trailing gap.
                placeables[it].width + if (it < placeables.lastIndex) this.scope.run {
                    Dp(arrangementSpacing).roundToPx()
                } else 0
            }

            val horizontalPositions = IntArray(spaceBetweenItems.size) { 0 }
            // Bottom packs slots against the end of itemHeight: widths 100 and 50 with 8 px
            // spacing give slots 108 and 50, so with itemHeight 300 they start at 142 and 250.
            with(Arrangement.Bottom) {
                scope.arrange(
                    totalSize = itemHeight,
                    sizes = spaceBetweenItems,
                    outPositions = horizontalPositions,
                )
            }
            placeables.forEachIndexed { childIndex, placeable ->
                with(placementScope) {
                    placeable.place(
                        horizontalPositions[childIndex],
                        verticalPositions[index],
                    )
                }
            }
        }
    }
}
