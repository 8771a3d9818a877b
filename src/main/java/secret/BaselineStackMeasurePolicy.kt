/*
 * Stacks children top to bottom at x = 0 so that the space from the previous child's last baseline
 * to each child's first baseline reaches the matching entry of spacings where possible. Children
 * are measured once, with the incoming width limits and unbounded height. Each child then gets a y
 * offset. The layout is as wide as the widest child and as tall as all heights plus the added
 * padding.
 */
package secret

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class BaselineStackMeasurePolicy(private val spacings: List<Dp>) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Keep the width constraints and let children take any height
        val childConstraints = constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity)

        val placeables = measurables.map { it.measure(childConstraints) }

        val maxWidth = placeables.maxOfOrNull { it.width } ?: 0

        var yPosition = 0
        val yPositions = Array(placeables.size) { 0 }

        for (index in placeables.indices) {
            val item = placeables[index]
            // spacings needs at least one entry per child, or this lookup throws.
            val spacing = spacings[index]

            val baseline = item[FirstBaseline]
            // Space the previous item already takes below its last baseline
            val previousDescent = if (index > 0) {
                placeables[index - 1].height - placeables[index - 1][LastBaseline]
            } else {
                0
            }
            // Example: spacing 24px, baseline 14 and previous descent 4 give 6px of padding. A
            // negative result becomes 0, so children never overlap.
            val extraPaddingNeeded = (spacing.roundToPx() - baseline - previousDescent).coerceAtLeast(0)

            yPositions[index] = yPosition + extraPaddingNeeded

            yPosition += extraPaddingNeeded + item.height
        }

        val finalHeight = yPosition

        return layout(maxWidth, finalHeight) {
            placeables.forEachIndexed { index, placeable ->
                placeable.place(0, yPositions[index])
            }
        }
    }
}
