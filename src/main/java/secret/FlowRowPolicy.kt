package secret

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

class FlowRowPolicy(
        private val horizontalSpacing: Float,
        private val verticalSpacing: Float
    ) : MeasurePolicy {
        /**
         * Wraps children into rows. Each child is measured with the parent's constraints, with the
         * minimum width relaxed to zero, so a child is never shrunk to fit the space left in its
         * row.
         */
        override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints
        ): MeasureResult {
            val lines = mutableListOf<List<Placeable>>()
            val lineHeights = mutableListOf<Int>()
            val yCoordinates = mutableListOf<Int>()
            var maxLineWidth = 0
            var yPosition = 0

            var currentLinePlaceables = mutableListOf<Placeable>()
            var currentLineWidth = 0
            var currentLineHeight = 0

            // Vertical spacing is added only before the second and later rows, so the first row
            // starts at zero and there is no gap at the top. The yCoordinates entry is the top of
            // the row.
            fun commitLine() {
                if (lines.isNotEmpty()) yPosition += verticalSpacing.roundToPx()
                lines += currentLinePlaceables.toList()
                lineHeights += currentLineHeight
                yCoordinates += yPosition
                yPosition += currentLineHeight
                maxLineWidth = max(maxLineWidth, currentLineWidth)
                currentLinePlaceables.clear()
                currentLineWidth = 0
                currentLineHeight = 0
            }

            // A child starts a new row only if the current row already holds something, so a child
            // wider than maxWidth still gets a row of its own. With 8px spacing, children 40 and
            // 50 wide give a row 98 wide.
            for (measurable in measurables) {
                // Measure the child
                val placeable = measurable.measure(constraints.copy(minWidth = 0))

                // Check if adding this placeable exceeds the available width, if yes, move to next line
                if (currentLinePlaceables.isNotEmpty() && currentLineWidth + horizontalSpacing.roundToPx() + placeable.width > constraints.maxWidth) {
                    commitLine()
                }

                // Update current line's width
                currentLineWidth += if (currentLinePlaceables.isNotEmpty()) horizontalSpacing.roundToPx() + placeable.width else placeable.width

                // Update current line's height
                currentLineHeight = max(currentLineHeight, placeable.height)

                // Add the placeable to the current placeables list for this line
                currentLinePlaceables += placeable
            }

            // Commit the last line
            if (currentLinePlaceables.isNotEmpty()) commitLine()

            // Both size and content width are raised to the minimum constraints; with no children,
            // yPosition stays 0 and the height is minHeight.
            return layout(
                width = max(maxLineWidth, constraints.minWidth),
                height = max(yPosition, constraints.minHeight),
                placementBlock = RowsPlacementBlock(lines, this@measure,
                    spacing = horizontalSpacing,
                    contentWidth = max(maxLineWidth, constraints.minWidth),
                    yCoordinates
                )
            )
        }
    }
