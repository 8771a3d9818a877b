/*
 * Measures children left to right and wraps to a new row when the next child plus horizontal
 * spacing would pass the maximum width. It records each row's placeables and top offset, then
 * hands them to FlowRowPlacement for positioning. The local closeRow helper is the only place rows
 * are finished and totals updated.
 */
package secret

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.max

// Lays children out in rows, starting a new row when the next child would exceed the maximum width.
class FlowRowMeasurePolicy(
    val horizontalSpacing: Dp,
    val verticalSpacing: Dp
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val rows = ArrayList<List<Placeable>>()
        val rowHeights = ArrayList<Int>()
        val rowOffsets = ArrayList<Int>()
        var maxRowWidth = 0
        var totalHeight = 0
        val currentRow = ArrayList<Placeable>()
        var currentRowWidth = 0
        var currentRowHeight = 0

        // Moves the current row into the finished rows and resets the row state
        fun closeRow() {
            // Vertical spacing goes only between rows, never above the first.
            if (rows.isNotEmpty()) {
                totalHeight += verticalSpacing.roundToPx()
            }
            rows.add(currentRow.toList())
            rowHeights.add(currentRowHeight)
            // The offset is recorded before the row's height is added, so it marks the row's top
            // edge.
            rowOffsets.add(totalHeight)
            totalHeight += currentRowHeight
            maxRowWidth = max(maxRowWidth, currentRowWidth)
            currentRow.clear()
            currentRowWidth = 0
            currentRowHeight = 0
        }

        // Children get only the parent's maximum width; their minimum width and height are zero
        // and their height is unbounded.
        val childConstraints = Constraints(maxWidth = constraints.maxWidth)
        for (measurable in measurables) {
            val placeable = measurable.measure(childConstraints)
            // The first child of a row is never wrapped, so a child wider than maxWidth still
            // takes a row of its own.
            if (currentRow.isNotEmpty()) {
                val widthWithSpacing = currentRowWidth + horizontalSpacing.roundToPx()
                // With maxWidth 100, spacing 8 and a row width of 60, a 40-wide child needs
                // 40+68=108, which is more than 100, so the row closes.
                if (placeable.width + widthWithSpacing > constraints.maxWidth) {
                    closeRow()
                }
            }
            // Spacing is added only between children, not before the first one in a row.
            if (currentRow.isNotEmpty()) {
                currentRowWidth += horizontalSpacing.roundToPx()
            }
            currentRow.add(placeable)
            currentRowWidth += placeable.width
            currentRowHeight = max(currentRowHeight, placeable.height)
        }
        // This flushes the last row. With no children nothing closes, and the height stays 0.
        if (currentRow.isNotEmpty()) {
            closeRow()
        }
        // A bounded layout takes the full maxWidth. An unbounded one uses the widest row, but
        // never less than minWidth.
        val width = if (constraints.maxWidth != Constraints.Infinity) constraints.maxWidth
        else max(maxRowWidth, constraints.minWidth)
        return layout(
            width,
            max(totalHeight, constraints.minHeight),
            placementBlock = FlowRowPlacement(rows, this, horizontalSpacing, width, rowOffsets)
        )
    }
}
