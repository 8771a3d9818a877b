/*
 * Places the measured pieces of one layout in a fixed order at offsets worked out beforehand,
 * skipping optional pieces that are null instead of placing them.
 */
package secret

import androidx.compose.ui.layout.Placeable

class PlaceablesLayoutLambda(
    val arrowPlaceable: Placeable,
    val placeableOffsetY: Int,
    val maybePlaceable: Placeable?,
    val spacePlaceable: Placeable,
    val spaceOffsetY: Int,
    val mainPlaceable: Placeable?,
    val mainOffsetX: Int,
    val mainOffsetY: Int,
    val bottomSpacePlaceable: Placeable,
    val bottomOffsetX: Int,
    val bottomOffsetY: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // placeRelative mirrors the x position in right-to-left layouts, and pieces placed
            // later draw over earlier ones where they overlap, so this order sets the stacking.
            arrowPlaceable.placeRelative(0, placeableOffsetY)
            // The optional piece always goes at the layout's origin.
            maybePlaceable?.let { it.placeRelative(0, 0) }
            spacePlaceable.placeRelative(0, spaceOffsetY)
            mainPlaceable?.let { it.placeRelative(mainOffsetX, mainOffsetY) }
            bottomSpacePlaceable.placeRelative(bottomOffsetX, bottomOffsetY)
        }
    }
}
