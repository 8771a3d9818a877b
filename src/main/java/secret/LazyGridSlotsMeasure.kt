/*
 * Computes column widths and x offsets for a vertical lazy grid from the incoming width
 * constraint. Start and end padding are taken off the width, GridCells splits what is left into
 * cell sizes, and the horizontal arrangement fills in each cell's start position.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class LazyGridSlotsMeasure(
    private val padding: PaddingValues,
    private val cells: GridCells,
    private val horizontal: Arrangement.Horizontal
) : Function2<Density, Constraints, LazyGridSlots> {
    override fun invoke(density: Density, constraints: Constraints): LazyGridSlots {
        // An unbounded maxWidth cannot be split into columns, so measuring fails at once with
        // IllegalArgumentException.
        require(constraints.maxWidth != Int.MAX_VALUE) {
            "LazyVerticalGrid's width should be bound by parent."
        }
        // The direction is fixed to Ltr rather than read from the layout, so both the padding
        // sides and the arrangement use left-to-right.
        val direction = LayoutDirection.Ltr
        val horizontalPadding = padding.calculateStartPadding(direction) +
                padding.calculateEndPadding(direction)
        // For example, a maxWidth of 1080 px with 16.dp padding on each side at density 2 gives
        // 1080 - 64 = 1016 px.
        val gridWidth = constraints.maxWidth - with(density) { horizontalPadding.roundToPx() }
        val spaceBetweenCells = with(density) { horizontal.spacing.roundToPx() }
        val slotSizes = with(cells) {
            density.calculateCrossAxisCellSizes(gridWidth, spaceBetweenCells)
        }.toIntArray()
        // arrange writes the positions into this array, so its length must match slotSizes.
        val slotPositions = IntArray(slotSizes.size)
        with(horizontal) {
            density.arrange(gridWidth, slotSizes, direction, slotPositions)
        }
        return LazyGridSlots(slotSizes, slotPositions)
    }
}
