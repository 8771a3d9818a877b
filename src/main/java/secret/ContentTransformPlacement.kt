/*
 * Places the measured content at the origin, layered by the transform's target content z-index so
 * overlapping animated contents stack as the transform specifies.
 */
package secret

import androidx.compose.animation.ContentTransform
import androidx.compose.ui.layout.Placeable

class ContentTransformPlacement(
    val placeable: Placeable,
    val contentTransform: ContentTransform
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val targetContentZIndex = contentTransform.targetContentZIndex
        with(scope) {
            placeable.place(0, 0, targetContentZIndex)
        }
    }
}
