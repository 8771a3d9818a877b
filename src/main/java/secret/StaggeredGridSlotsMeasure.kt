/*
 * Computes the column layout of a vertical staggered grid from density and incoming constraints.
 * It subtracts horizontal content padding from the maximum width, splits the remaining width into
 * cell sizes with the arrangement spacing, and then asks the arrangement for each cell's start
 * position. The sizes and positions are returned together as grid slots.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class StaggeredGridSlotsMeasure(
    private val contentPadding: PaddingValues,
    private val cells: StaggeredGridCells,
    private val horizontalArrangement: Arrangement.Horizontal,
) : (Density, Constraints) -> LazyStaggeredGridSlots {
    override fun invoke(density: Density, constraints: Constraints): LazyStaggeredGridSlots {
        // The available width is derived from maxWidth, so an unbounded parent is rejected here
        // with an exception.
        require(constraints.maxWidth != Constraints.Infinity) {
            "LazyVerticalStaggeredGrid's width should be bound by parent."
        }

        // Padding sides and arrangement always use left-to-right here, whatever the surrounding
        // layout direction is.
        val layoutDirection = LayoutDirection.Ltr
        val startPadding =
            contentPadding.calculateStartPadding(layoutDirection)
        val endPadding = contentPadding.calculateEndPadding(layoutDirection)
        val horizontalPadding = startPadding + endPadding
        val totalHorizontalPadding = with(density) { horizontalPadding.roundToPx() }
        // For example, maxWidth 1080 px with 16 dp padding on each side at density 3 leaves 1080 -
        // 96 = 984 px for the cells.
        val borderWidth = constraints.maxWidth - totalHorizontalPadding
        val spacing = with(density) { horizontalArrangement.spacing.roundToPx() }
        // The cells definition decides the column count and sizes from the available width and the
        // spacing in pixels.
        val cellsList = with(cells) {
            density.calculateCrossAxisCellSizes(
                availableSize = borderWidth,
                spacing = spacing
            )
        }
        // This array has one entry per cell and is filled in place by arrange with each cell's
        // offset.
        val measuredCellsList = IntArray(cellsList.size)
        with(horizontalArrangement) {
            density.arrange(
                borderWidth,
                cellsList,
                layoutDirection,
                measuredCellsList
            )
        }
        return LazyStaggeredGridSlots(measuredCellsList, cellsList)
    }
}
