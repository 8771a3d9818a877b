/*
 * Positions one measured child inside a layout's placement block.
 */
package secret

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/** Places a placeable at a precomputed offset. */
class PlaceAtOffsetLambda(
    private val placeable: Placeable,
    private val offset: IntOffset
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // place must run inside the placement scope, and the offset is relative to the parent
        // layout.
        with(scope) { placeable.place(offset) }
    }
}
