/*
 * Measures a box's children, sizes the box to its largest child but never below the incoming
 * minimum, and places every child through placeInBox with the shared alignment. Children flagged
 * by matchesParentSize are measured after the others, under constraints fixed to the box size the
 * others produced. As a result they fill the box but never enlarge it. matchParentConstraints
 * decides whether ordinary children inherit the parent's minimum size.
 */
package secret

import androidx.compose.foundation.layout.matchesParentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastForEachIndexed

/** [MeasurePolicy] that sizes a box around its children and places them with [alignment]. */
class BoxMeasurePolicy(
    val alignment: Alignment,
    val matchParentConstraints: Boolean
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        if (measurables.isEmpty()) {
            // With no children the box takes exactly the minimum size, which is 0x0 under loose
            // constraints.
            return layout(constraints.minWidth, constraints.minHeight, emptyMap()) {}
        }

        // Children keep the incoming minimum size only when matchParentConstraints is set.
        val contentConstraints =
            if (matchParentConstraints) {
                constraints
            } else {
                // Zeroing the minimums lets a child smaller than the box keep its own size,
                // leaving alignment to position it in the spare space.
                constraints.copy(minWidth = 0, minHeight = 0)
            }
        if (measurables.size == 1) {
            val measurable = measurables[0]
            val boxWidth: Int
            val boxHeight: Int
            val placeable: Placeable
            // A lone match-parent-size child cannot size the box, so it gets a fixed size equal to
            // the incoming minimum, which is 0x0 when the minimums are zero.
            if (!measurable.matchesParentSize) {
                // Non-match parent size: measure the child and grow the box to fit it.
                placeable = measurable.measure(contentConstraints)
                // Example: minWidth 100 and a child 150 wide give boxWidth 150, while a child 60
                // wide gives 100.
                boxWidth = constraints.minWidth.coerceAtLeast(placeable.width)
                boxHeight = constraints.minHeight.coerceAtLeast(placeable.height)
            } else {
                boxWidth = constraints.minWidth
                boxHeight = constraints.minHeight
                placeable = measurable.measure(Constraints.fixed(boxWidth, boxHeight))
            }

            return layout(boxWidth, boxHeight, emptyMap()) {
                placeInBox(placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment)
            }
        }

        // Each slot is filled by exactly one of the two passes that follow.
        val placeables = arrayOfNulls<Placeable>(measurables.size)

        // First measure non-match parent size children to get the size of the Box.
        var hasMatchParentSizeChildren = false
        var boxWidth = constraints.minWidth
        var boxHeight = constraints.minHeight
        measurables.fastForEachIndexed { index, measurable ->
            if (!measurable.matchesParentSize) {
                val placeable = measurable.measure(contentConstraints)
                placeables[index] = placeable
                boxWidth = boxWidth.coerceAtLeast(placeable.width)
                boxHeight = boxHeight.coerceAtLeast(placeable.height)
            } else {
                hasMatchParentSizeChildren = true
            }
        }

        // This pass runs only after every other child has set boxWidth and boxHeight, so
        // match-parent-size children see the final box size.
        if (hasMatchParentSizeChildren) {
            // An infinite box size falls back to a zero minimum.
            val matchParentSizeConstraints =
                Constraints(
                    minWidth = if (boxWidth != Constraints.Infinity) boxWidth else 0,
                    minHeight = if (boxHeight != Constraints.Infinity) boxHeight else 0,
                    maxWidth = boxWidth,
                    maxHeight = boxHeight
                )
            measurables.fastForEachIndexed { index, measurable ->
                if (measurable.matchesParentSize) {
                    placeables[index] = measurable.measure(matchParentSizeConstraints)
                }
            }
        }

        // Specify the size of the Box and position its children.
        return layout(boxWidth, boxHeight, emptyMap()) {
            // The cast holds because a child skipped by the first pass set
            // hasMatchParentSizeChildren, so the second pass filled its slot.
            placeables.forEachIndexed { index, placeable ->
                placeable as Placeable
                placeInBox(
                    placeable,
                    measurables[index],
                    layoutDirection,
                    boxWidth,
                    boxHeight,
                    alignment
                )
            }
        }
    }
}
