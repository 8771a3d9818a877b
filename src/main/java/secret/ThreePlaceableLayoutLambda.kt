/*
 * Places three measured children, left, center and right, at coordinates the caller worked out,
 * each relative to layout direction.
 */
package secret

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

class ThreePlaceableLayoutLambda(
    val leftX: Int,
    val topY: Int,
    val centerX: Int,
    val centerY: Int,
    val rightX: Int,
    val rightY: Int,
    val leftPlaceable: Placeable,
    val centerPlaceable: Placeable,
    val rightPlaceable: Placeable
) : Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // placeRelative mirrors x in right-to-left layouts, so the left child then lands on
            // the right.
            leftPlaceable.placeRelative(leftX, topY)
            centerPlaceable.placeRelative(centerX, centerY)
            rightPlaceable.placeRelative(rightX, rightY)
        }
    }
}
