/*
 * Measures every child with the incoming constraints, stacks them all at the top-left corner, and
 * sizes the layout to the largest child width and height, each taken on its own. That size is also
 * written to the visibility scope's targetSize on every measure pass. Intrinsic queries follow the
 * same rule and report the largest child value.
 */
package secret

import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastMaxBy

internal class AnimatedSizeMeasurePolicy(
    private val scope: AnimatedVisibilityScopeImpl
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Every child gets the parent's constraints unchanged, so each child may be as large as
        // the parent allows.
        val placeables = measurables.map { it.measure(constraints) }
        // Width and height maxima come from possibly different children: 100x40 and 60x80 give
        // 100x80. With no children both are 0.
        var maxWidth = placeables.fastMaxBy { it.width }?.width ?: 0
        var maxHeight = placeables.fastMaxBy { it.height }?.height ?: 0
        // This write happens during measurement, so any state read of targetSize sees the newest
        // size after each pass.
        scope.targetSize.value = IntSize(maxWidth, maxHeight)
        return layout(maxWidth, maxHeight) {
            placeables.fastForEach {
                // All children share origin (0,0) and overlap. placeRelative mirrors the position
                // in right-to-left layouts.
                it.placeRelative(0, 0)
            }
        }
    }

    /**
     * The maximum over all children of their max intrinsic width, or 0 with no children. The other
     * intrinsic methods below work the same way.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ) = measurables.asSequence().map { it.maxIntrinsicWidth(height) }.maxOrNull() ?: 0

    /**
     * Even the min intrinsic width takes the largest child value, because the stacked children all
     * need to fit.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ) = measurables.asSequence().map { it.minIntrinsicWidth(height) }.maxOrNull() ?: 0

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ) = measurables.asSequence().map { it.maxIntrinsicHeight(width) }.maxOrNull() ?: 0

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ) = measurables.asSequence().map { it.minIntrinsicHeight(width) }.maxOrNull() ?: 0

}
