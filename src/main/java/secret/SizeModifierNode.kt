/*
 * Layout modifier node that enforces Dp size floors during both measurement and intrinsic queries.
 * Measurement only lifts a zero minimum, clamped into the incoming range, while the intrinsic
 * methods raise the child's answer to the full Dp size with no upper clamp.
 */
package secret

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Applies a minimum size where the incoming constraints don't set one.
 */
internal class SizeModifierNode : Modifier.Node(), LayoutModifierNode {

    /**
     * Dp.Unspecified disables the floor on that axis.
     */
    var width: Dp = Dp.Unspecified
    var height: Dp = Dp.Unspecified

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        val maxHeight = measurable.maxIntrinsicHeight(width)
        // The result is the larger of the child's value and the Dp height in pixels, or just the
        // child's value when no height is set.
        return maxHeight.coerceAtLeast(if (height != Dp.Unspecified) height.roundToPx() else 0)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        val maxWidth = measurable.maxIntrinsicWidth(height)
        return maxWidth.coerceAtLeast(if (width != Dp.Unspecified) width.roundToPx() else 0)
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val wrappedConstraints = Constraints(
            minWidth = if (width != Dp.Unspecified && constraints.minWidth == 0) {
                // Applied only when the parent set no minimum: width 48.dp at density 2 gives
                // 96px, and with maxWidth 80 the minimum becomes 80, so the floor never exceeds
                // the maximum.
                width.roundToPx().coerceAtMost(constraints.maxWidth).coerceAtLeast(0)
            } else constraints.minWidth,
            maxWidth = constraints.maxWidth,
            minHeight = if (height != Dp.Unspecified && constraints.minHeight == 0) {
                height.roundToPx().coerceAtMost(constraints.maxHeight).coerceAtLeast(0)
            } else constraints.minHeight,
            maxHeight = constraints.maxHeight
        )
        // The child is placed at the origin and the node takes on the child's measured size.
        val placeable = measurable.measure(wrappedConstraints)
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        val minHeight = measurable.minIntrinsicHeight(width)
        return minHeight.coerceAtLeast(if (height != Dp.Unspecified) height.roundToPx() else 0)
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        val minWidth = measurable.minIntrinsicWidth(height)
        return minWidth.coerceAtLeast(if (width != Dp.Unspecified) width.roundToPx() else 0)
    }

}
