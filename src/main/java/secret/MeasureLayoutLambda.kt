/*
 * Measures one child with minimum sizes taken from sizeHolder and clamped into the incoming
 * constraints, then lays it out at the child's own size through PlacementLayoutLambda.
 */
package secret

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.ranges.coerceIn

/** Measures the content with its minimum size set to the held size, clamped to the incoming constraints. */
class MeasureLayoutLambda(private val sizeHolder: SizeHolder?) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        Modifier.defaultMinSize()
        // sizeHolder must be non-null when measuring runs, or the !! throws.
        val floatSize = this.sizeHolder!!.size
        // Clamping keeps the minimum inside the constraints; for example, a held width of 300
        // against 0..200 gives a minWidth of 200, while 50 stays 50.
        val minWidth = floatSize.width.coerceIn(constraints.minWidth, constraints.maxWidth)
        val minHeight = floatSize.height.coerceIn(constraints.minHeight, constraints.maxHeight)

        val placeable = measurable.measure(constraints.copy(minWidth = minWidth, minHeight = minHeight))
        return scope.layout(placeable.width, placeable.height) {
            PlacementLayoutLambda(placeable).invoke(this)
        }
    }
}
