/*
 * Sizes a layout child to a fixed width-to-height ratio held in the mutable ratio field. measure
 * tries up to eight candidate sizes, each derived from one bound of the incoming constraints, and
 * measures the child at the first nonzero one; if all are zero, the child gets the original
 * constraints. The intrinsic overrides use the same ratio whenever the given dimension is finite,
 * so a parent querying intrinsics sees sizes consistent with measure. matchHeightConstraintsFirst
 * only changes whether height or width bounds are tried first.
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
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.isSatisfiedBy
import kotlin.math.roundToInt

// Layout node that sizes its content to keep the given width-to-height ratio
class AspectRatioNode :
    LayoutModifierNode,
    Modifier.Node() {
    /**
     * A finite width gives width divided by ratio, rounded; with ratio 2, width 300 gives 150.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int,
    ): Int =
        if (width != Constraints.Infinity) {
            (width / ratio).roundToInt()
        } else {
            // An unbounded width gives no ratio-based answer, so the child's own intrinsic is
            // used.
            measurable.maxIntrinsicHeight(width)
        }

    /**
     * Width is height times ratio, so height 150 with ratio 2 gives 300.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int,
    ): Int =
        if (height != Constraints.Infinity) {
            (height * ratio).roundToInt()
        } else {
            measurable.maxIntrinsicWidth(height)
        }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Strict attempts first, then the same order without checking the constraints
        val size =
            if (matchHeightConstraintsFirst) {
                // Example with ratio 2 and max 150 by 100: max height 100 gives 200 wide, which
                // breaks the max width and is rejected, so the strict max-width attempt yields 150
                // by 75.
                constraints.sizeFromMaxHeight(true).takeIf { it != IntSize.Zero }
                    ?: constraints.sizeFromMaxWidth(true).takeIf { it != IntSize.Zero }
                    ?: constraints.sizeFromMinHeight(true).takeIf { it != IntSize.Zero }
                    ?: constraints.sizeFromMinWidth(true).takeIf { it != IntSize.Zero }
                    ?: constraints.sizeFromMaxHeight(false).takeIf { it != IntSize.Zero }
                    ?: constraints.sizeFromMaxWidth(false).takeIf { it != IntSize.Zero }
                    ?: constraints.sizeFromMinHeight(false).takeIf { it != IntSize.Zero }
                    ?: constraints.sizeFromMinWidth(false).takeIf { it != IntSize.Zero }
            } else {
                // Width-first order, used when matchHeightConstraintsFirst is false, its default.
                constraints.sizeFromMaxWidth(true).takeIf { it != IntSize.Zero }
                    ?: constraints.sizeFromMaxHeight(true).takeIf { it != IntSize.Zero }
                    ?: constraints.sizeFromMinWidth(true).takeIf { it != IntSize.Zero }
                    ?: constraints.sizeFromMinHeight(true).takeIf { it != IntSize.Zero }
                    ?: constraints.sizeFromMaxWidth(false).takeIf { it != IntSize.Zero }
                    ?: constraints.sizeFromMaxHeight(false).takeIf { it != IntSize.Zero }
                    ?: constraints.sizeFromMinWidth(false).takeIf { it != IntSize.Zero }
                    ?: constraints.sizeFromMinHeight(false).takeIf { it != IntSize.Zero }
            } ?: IntSize.Zero

        val placeable =
            measurable.measure(
                if (size != IntSize.Zero) {
                    // Fixed constraints force the child to exactly the chosen size, even one from
                    // a non-strict attempt that lies outside the incoming constraints.
                    Constraints.fixed(
                        size.width,
                        size.height,
                    )
                } else {
                    // Reached only when every attempt gave zero, for example with unbounded maxima
                    // and zero minimums.
                    constraints
                },
            )
        // The node takes the child's measured size and places it at its own origin.
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }

    fun Constraints.sizeFromMaxHeight(checkSatisfiedBy: Boolean): IntSize {
        // An unbounded height cannot yield a finite width, so zero is returned to move the chain
        // on.
        if (!hasBoundedHeight) return IntSize.Zero
        val maxHeight = maxHeight
        val width = (maxHeight * ratio).roundToInt()
        // A ratio small enough to round the width to zero counts as a failed attempt.
        if (width <= 0) return IntSize.Zero
        val size = IntSize(width, maxHeight)
        // With checkSatisfiedBy false the size is returned even if it violates the constraints,
        // which the second pass in measure relies on.
        return if (!checkSatisfiedBy || isSatisfiedBy(size)) size else IntSize.Zero
    }

    fun Constraints.sizeFromMaxWidth(checkSatisfiedBy: Boolean): IntSize {
        if (!hasBoundedWidth) return IntSize.Zero
        val maxWidth = maxWidth
        val height = (maxWidth / ratio).roundToInt()
        if (height <= 0) return IntSize.Zero
        val size = IntSize(maxWidth, height)
        return if (!checkSatisfiedBy || isSatisfiedBy(size)) size else IntSize.Zero
    }

    /**
     * No bounded check is needed because a minimum height is always finite.
     */
    fun Constraints.sizeFromMinHeight(checkSatisfiedBy: Boolean): IntSize {
        val minHeight = minHeight
        val width = (minHeight * ratio).roundToInt()
        if (width <= 0) return IntSize.Zero
        val size = IntSize(width, minHeight)
        return if (!checkSatisfiedBy || isSatisfiedBy(size)) size else IntSize.Zero
    }

    fun Constraints.sizeFromMinWidth(checkSatisfiedBy: Boolean): IntSize {
        val minWidth = minWidth
        val height = (minWidth / ratio).roundToInt()
        if (height <= 0) return IntSize.Zero
        val size = IntSize(minWidth, height)
        return if (!checkSatisfiedBy || isSatisfiedBy(size)) size else IntSize.Zero
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int,
    ): Int =
        if (width != Constraints.Infinity) (width / ratio).roundToInt() else
            measurable.minIntrinsicHeight(
                width,
            )

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int,
    ): Int =
        if (height != Constraints.Infinity) (height * ratio).roundToInt() else
            measurable.minIntrinsicWidth(height)

    @JvmField
    var matchHeightConstraintsFirst: Boolean = false

    /**
     * Read on every measure and intrinsic query; it is width divided by height.
     */
    @JvmField
    var ratio: Float = 0f
}
