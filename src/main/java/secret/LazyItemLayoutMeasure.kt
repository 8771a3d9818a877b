/*
 * Builds a lazy layout's measure result. Each axis gets the content size plus a fixed extra,
 * clamped to the incoming constraints, and is then laid out with the given placement block.
 */
package secret

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

private class LazyItemLayoutMeasure(
    private val density: LazyLayoutMeasureScope,
    private val constraints: Constraints,
    private val mainAxisExtra: Int,
    private val crossAxisExtra: Int
) : (Int, Int, Placeable.PlacementScope.() -> Unit) -> MeasureResult {
    override fun invoke(
        mainAxisSize: Int,
        crossAxisSize: Int,
        placement: Placeable.PlacementScope.() -> Unit
    ): MeasureResult {
        // The main axis maps to width here. For example, size 300 plus extra 20 against a maxWidth
        // of 310 gives 310.
        val constrainWidth = constraints.constrainWidth(
            mainAxisSize + mainAxisExtra
        )
        // No alignment lines are reported.
        return density.layout(
            constrainWidth,
            constraints.constrainHeight(
                crossAxisSize + crossAxisExtra
            ),
            emptyMap(),
            placement
        )
    }
}
