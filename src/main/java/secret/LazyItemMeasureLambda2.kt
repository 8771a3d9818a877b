/*
 * Serves as the layout callback that a lazy item measure pass calls with the content size. It adds
 * the fixed extra width and height, clamps both into the incoming constraints, and reports a
 * layout with no alignment lines that runs the given placement block.
 */
package secret

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/** Lays out the measured items, adding the extra size and keeping the result within the constraints. */
internal class LazyItemMeasureLambda2(
    private val measureScope: LazyLayoutMeasureScope,
    private val constraints: Constraints,
    private val extraWidth: Int,
    private val extraHeight: Int
) : (Int, Int, Placeable.PlacementScope.() -> Unit) -> MeasureResult {
    override fun invoke(
        width: Int,
        height: Int,
        placement: Placeable.PlacementScope.() -> Unit
    ): MeasureResult {
        // Example: width 300 plus extraWidth 20 under a max width of 310 gives 310.
        return measureScope.layout(
            constraints.constrainWidth(width + extraWidth),
            constraints.constrainHeight(height + extraHeight),
            emptyMap(),
            placement
        )
    }
}
