/*
 * Places each non-null placeable at the offset that the owner's content alignment gives inside a
 * contentWidth by contentHeight box, always resolved as left-to-right. For example, with a
 * centered alignment, a 40x20 child in a 100x60 box lands at (30, 20).
 */
package secret

import androidx.compose.animation.b
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class PlaceablesAlignLambda(
    private val placeables: Array<Placeable?>,
    private val alignmentOwner: b,
    private val contentWidth: Int,
    private val contentHeight:Int
    ) : (Placeable.PlacementScope) -> Unit {



    override fun invoke(scope: Placeable.PlacementScope) {
        for (placeable in placeables) {
            // Null slots are skipped, and each child is aligned on its own, so children that
            // overlap stack in array order.
            placeable?.let {
                val offset = alignmentOwner.a.contentAlignment.align(
                    IntSize(it.width, it.height), IntSize(contentWidth, contentHeight), LayoutDirection.Ltr
                )
                with(scope) { it.place(offset.x, offset.y) }
            }
        }
    }

}
