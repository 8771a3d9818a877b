/*
 * Sizes and draws a Painter as a combined layout and draw node. Measuring and all four intrinsic
 * queries go through measureConstraints. That method either fills bounded incoming constraints or,
 * when sizing to intrinsics, scales the painter's intrinsic size with contentScale and raises the
 * minimum constraints to it. draw repeats the scaling against the final node size, offsets the
 * result by alignment, paints it, then draws the wrapped content. painter, alignment and
 * contentScale are lateinit and must be assigned before the first measure or draw.
 */
package secret

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.times
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

import kotlin.math.max
import kotlin.math.roundToInt

class PainterModifierNode : Modifier.Node(), LayoutModifierNode, DrawModifierNode {
    lateinit var painter: Painter
    var sizeToIntrinsics: Boolean = false
    lateinit var alignment: Alignment
    lateinit var contentScale: ContentScale
    var alpha: Float = 0f
    var colorFilter: ColorFilter? = null

    /**
     * Returning false means field updates do not invalidate the node automatically, so code that
     * changes painter or its settings must request remeasure or redraw itself.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        // With an intrinsic size, the result is the larger of the painter-derived width under this
        // height cap and the child's own minimum, so neither one is cut off.
        return if (hasIntrinsicSize()) {
            val constraints = Constraints(maxHeight = height)
            max(measureConstraints(constraints).minWidth, measurable.minIntrinsicWidth(height))
        } else {
            measurable.minIntrinsicWidth(height)
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        // Same rule as the width query on the other axis: the painter height for the given width
        // is compared against the child's.
        return if (hasIntrinsicSize()) {
            val constraints = Constraints(maxWidth = width)
            max(measureConstraints(constraints).minHeight, measurable.minIntrinsicHeight(width))
        } else {
            measurable.minIntrinsicHeight(width)
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        // Reads minWidth because measureConstraints stores its chosen width there. The child's max
        // intrinsic width can only raise the result.
        return if (hasIntrinsicSize()) {
            val constraints = Constraints(maxHeight = height)
            max(measureConstraints(constraints).minWidth, measurable.maxIntrinsicWidth(height))
        } else {
            measurable.maxIntrinsicWidth(height)
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        // Mirrors maxIntrinsicWidth: the chosen height sits in minHeight, and the child's max
        // intrinsic height can only raise it.
        return if (hasIntrinsicSize()) {
            val constraints = Constraints(maxWidth = width)
            max(measureConstraints(constraints).minHeight, measurable.maxIntrinsicHeight(width))
        } else {
            measurable.maxIntrinsicHeight(width)
        }
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The child is measured with minimums raised to the painter size, and the node takes
        // exactly the child's resulting size, placed at the origin.
        val wrappedPlaceable = measurable.measure(measureConstraints(constraints))

        return layout(wrappedPlaceable.width, wrappedPlaceable.height) {
            wrappedPlaceable.placeRelative(0, 0)
        }
    }

    fun hasIntrinsicSize(): Boolean {
        // False when the caller opted out or the painter reports Size.Unspecified. A painter whose
        // intrinsic size is infinite on one axis still counts as having one.
        return sizeToIntrinsics && painter.intrinsicSize.isSpecified
    }

    /**
     * Compute the LayoutModifier's width and height which are on the same axis
     * as incoming min/max constraints.
     */
    fun measureConstraints(constraints: Constraints): Constraints {
        val hasBoundedConstraints =
            constraints.hasBoundedWidth && constraints.hasBoundedHeight
        val hasFixedConstraints = constraints.hasFixedWidth && constraints.hasFixedHeight

        // For cases where the PainterModifier cannot have an intrinsic size
        // - The caller opted out of capturing the intrinsic size
        // - The painter does not have an intrinsic size captured
        // We try to fill the incoming constraints if they are bounded.
        if (!hasIntrinsicSize() && hasBoundedConstraints || hasFixedConstraints) {
            // && binds tighter than ||, so fixed constraints take this branch even with
            // intrinsics. Raising each min to its max forces the child to the full max size.
            return constraints.copy(
                minWidth = constraints.maxWidth,
                minHeight = constraints.maxHeight
            )
        }

        val intrinsicSize = painter.intrinsicSize

        // An infinite or NaN axis falls back to the incoming minimum, and both values are then
        // clamped into the constraints.
        val intrinsicWidth = if (hasFiniteWidth(intrinsicSize))
            intrinsicSize.width.roundToInt()
        else
            constraints.minWidth
        val intrinsicHeight = if (hasFiniteHeight(intrinsicSize))
            intrinsicSize.height.roundToInt()
        else
            constraints.minHeight

        var size = Size(
            constraints.constrainWidth(intrinsicWidth).toFloat(),
            constraints.constrainHeight(intrinsicHeight).toFloat()
        )

        // Scale the width and height appropriately based on the given constraints
        // and ContentScale
        if (hasIntrinsicSize()) {
            // Any infinite intrinsic axis is replaced by the clamped size, so the scale factor is
            // computed from finite values on both axes.
            val intrinsicSize =
                Size(
                    if (hasFiniteWidth(painter.intrinsicSize)) painter.intrinsicSize.width
                    else size.width,
                    if (hasFiniteHeight(painter.intrinsicSize)) painter.intrinsicSize.height
                    else size.height
                )

            // A zero side skips computeScaleFactor and yields an empty size. Example: intrinsic
            // size 400x100 with max 200x100 and ContentScale.Fit. The clamped size is 200x100, the
            // factor is min(200/400, 100/100) = 0.5, and the result is 200x50.
            size = if (size.width == 0f || size.height == 0f) {
                Size.Zero
            } else {
                intrinsicSize * contentScale.computeScaleFactor(intrinsicSize, size)
            }
        }

        // Only the minimums change and the maximums stay, so the child may still grow. In the
        // example above, the child gets minWidth 200 and minHeight 50.
        return constraints.copy(
            minWidth = constraints.constrainWidth(size.width.roundToInt()),
            minHeight = constraints.constrainHeight(size.height.roundToInt())
        )
    }

    override fun ContentDrawScope.draw() {
        val intrinsicSize = painter.intrinsicSize
        // An infinite or NaN intrinsic axis takes the node's own size on that axis.
        val srcWidth = if (hasFiniteWidth(intrinsicSize)) intrinsicSize.width else size.width
        val srcHeight = if (hasFiniteHeight(intrinsicSize)) intrinsicSize.height else size.height
        val srcSize = Size(srcWidth, srcHeight)

        // Compute the offset to translate the content based on the given alignment
        // and size to draw based on the ContentScale parameter
        val scaledSize = if (size.width == 0f || size.height == 0f) {
            Size.Zero
        } else {
            srcSize * contentScale.computeScaleFactor(srcSize, size)
        }
        // Alignment works on rounded pixel sizes. For example, a 100x50 scaled image in a 100x100
        // node with Alignment.Center gets offset (0, 25).
        val alignedPosition = alignment.align(
            IntSize(scaledSize.width.roundToInt(), scaledSize.height.roundToInt()),
            IntSize(size.width.roundToInt(), size.height.roundToInt()),
            layoutDirection
        )
        val dx = alignedPosition.x.toFloat()
        val dy = alignedPosition.y.toFloat()
        with(drawContext.transform) {
            // The translation is undone before drawContent, so the wrapped content is drawn
            // unshifted and on top of the painter.
            translate(dx, dy)
            with(painter) { draw(scaledSize, alpha, colorFilter) }
            translate(-dx, -dy)
        }
        drawContent()
    }

    companion object {
        /**
         * Both checks compare against Size.Unspecified before reading a component, so a component
         * of an unspecified size is never read. Infinite and NaN values also count as not finite.
         */
        @JvmStatic
        fun hasFiniteHeight(size: Size) = size != Size.Unspecified && !size.height.isInfinite() && !size.height.isNaN()
        @JvmStatic
        fun hasFiniteWidth(size: Size) = size != Size.Unspecified && !size.width.isInfinite() && !size.width.isNaN()
    }

    override fun toString(): String {
        return "PainterModifier(" +
            "painter=$painter, " +
            "sizeToIntrinsics=$sizeToIntrinsics, " +
            "alignment=$alignment, " +
            "alpha=$alpha, " +
            "colorFilter=$colorFilter)"
    }
}
