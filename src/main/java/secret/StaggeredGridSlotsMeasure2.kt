/*
 * Computes the row slots of a horizontal staggered grid from the parent's constraints. It
 * subtracts the vertical padding from the maximum height, asks the cell spec for each row's size,
 * then lets the arrangement place the rows.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Lambda

class StaggeredGridSlotsMeasure2(
    val padding: PaddingValues,
    val cells: StaggeredGridCells,
    val verticalArrangement: Arrangement.Vertical,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(item: Any?, other: Any?): Any? {
        val density = item as Density
        val constraints = other as Constraints
        // Row sizes cannot be split from an unbounded height, so this throws
        // IllegalArgumentException.
        require(constraints.maxHeight != Constraints.Infinity) {
            "LazyHorizontalStaggeredGrid's height should be bound by parent."
        }
        val totalVerticalPadding = padding.calculateBottomPadding() + padding.calculateTopPadding()
        // For example, a maxHeight of 1000 px with 16 dp of top and bottom padding at density 2
        // leaves 1000 minus 64, that is 936 px.
        val availableHeight = constraints.maxHeight - density.roundToPx(totalVerticalPadding)
        val spacing = density.roundToPx(verticalArrangement.spacing)
        val crossAxisSizes = with(cells) { density.calculateCrossAxisCellSizes(availableHeight, spacing) }
        val positions = IntArray(crossAxisSizes.size)
        // arrange fills positions in place with each row's start offset, one entry per size.
        with(verticalArrangement) { density.arrange(availableHeight, crossAxisSizes, positions) }
        return LazyStaggeredGridSlots(positions, crossAxisSizes)
    }
}
