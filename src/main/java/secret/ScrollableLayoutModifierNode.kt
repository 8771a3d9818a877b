/*
 * Layout node for a scroll container that lets the child grow without limit along the scroll axis
 * and clamps its own size to the incoming constraints. It reports the overflow to scrollState as
 * maxValue and the visible extent as viewportSize. isVertical picks the axis for measuring and for
 * all four intrinsic queries, and scrollState must be assigned before the first measure pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

class ScrollableLayoutModifierNode : Modifier.Node(), LayoutModifierNode {
    lateinit var scrollState: ScrollState
    var reverseScrolling: Boolean = false
    var isVertical: Boolean = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Rejects constraints that are already unbounded along the scroll axis, since the child is
        // given infinite space there.
        checkScrollableContainerConstraints(
                constraints,
                if (isVertical) {
                    Orientation.Vertical
                } else {
                    Orientation.Horizontal
                }
        )

        // Only the maximum on the scroll axis is lifted. The cross axis keeps the parent's
        // maximum, and both minimums stay as they were.
        val childConstraints =
                constraints.copy(
                        maxWidth = if (isVertical) constraints.maxWidth else Constraints.Infinity,
                        maxHeight = if (isVertical) Constraints.Infinity else constraints.maxHeight
                )

        val placeable = measurable.measure(childConstraints)

        // The child got as big as it wants, but we should not be bigger than the constraints
        val width = placeable.width.coerceAtMost(constraints.maxWidth)
        val height = placeable.height.coerceAtMost(constraints.maxHeight)

        // Scroll only if the placeable is larger than the available space
        val scrollHeight = placeable.height - height
        val scrollWidth = placeable.width - width

        // For example, when vertical with maxHeight 500, a 1200-tall child gives height 500 and
        // scroll 700, and a 300-tall child gives height 300 and scroll 0.
        val scroll = if (isVertical) scrollHeight else scrollWidth
        // These are updated on every measure pass, so the scroll range follows changes in content
        // or container size.
        scrollState.maxValue = scroll
        scrollState.viewportSize = if (isVertical) height else width

        return layout(
                width = width,
                height = height,
                placementBlock =
                        ScrollOffsetPlacement(
                                this,
                                scroll,
                                placeable
                        )
        )
    }

    /**
     * The width is passed through only when scrolling vertically. A horizontal scroller measures
     * its child with unbounded width, so the query uses Infinity instead.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
            measurable: IntrinsicMeasurable,
            width: Int
    ): Int {
        return if (isVertical) {
            measurable.maxIntrinsicHeight(width)
        } else {
            measurable.maxIntrinsicHeight(Constraints.Infinity)
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
            measurable: IntrinsicMeasurable,
            width: Int
    ): Int {
        return if (isVertical) {
            measurable.minIntrinsicHeight(width)
        } else {
            measurable.minIntrinsicHeight(Constraints.Infinity)
        }
    }

    /**
     * The height is passed through only when scrolling horizontally. A vertical scroller gives its
     * child unbounded height, so the query uses Infinity instead.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
            measurable: IntrinsicMeasurable,
            height: Int
    ): Int {
        return if (isVertical) {
            measurable.minIntrinsicWidth(Constraints.Infinity)
        } else {
            measurable.minIntrinsicWidth(height)
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
            measurable: IntrinsicMeasurable,
            height: Int
    ): Int {
        return if (isVertical) {
            measurable.maxIntrinsicWidth(Constraints.Infinity)
        } else {
            measurable.maxIntrinsicWidth(height)
        }
    }
}
