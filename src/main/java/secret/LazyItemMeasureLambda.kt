/*
 * Produces a lazy layout's measure result sized to content plus padding and clamped into the
 * incoming constraints, with no alignment lines and the caller's placement block.
 */
package secret

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/**
 * Example: width 100 plus widthPadding 16 asks for 116, and with maxWidth 110 the layout reports
 * 110.
 */
fun lazyItemMeasure(
    lazyScope: LazyLayoutMeasureScope,
    constraints: Constraints,
    widthPadding: Int,
    heightPadding: Int,
    width: Int,
    height: Int,
    placement: Placeable.PlacementScope.() -> Unit,
): MeasureResult =
    lazyScope.layout(
        constraints.constrainWidth(width + widthPadding),
        constraints.constrainHeight(height + heightPadding),
        emptyMap(),
        placement,
    )
