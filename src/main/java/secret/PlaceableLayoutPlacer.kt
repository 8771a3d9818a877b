/*
 * Places four children at offsets computed before placement. The leading child goes at the left
 * edge at its y, the optional background at the origin, and the trailing and end children at their
 * given coordinates.
 */
package secret

import androidx.compose.ui.layout.Placeable

class PlaceableLayoutPlacer(
    private val leadingPlaceable: Placeable,
    private val leadingY: Int,
    private val backgroundPlaceable: Placeable?,
    private val trailingPlaceable: Placeable,
    private val trailingX: Int,
    private val trailingY: Int,
    private val endPlaceable: Placeable,
    private val endX: Int,
    private val endY: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        with(p1)
        {
            leadingPlaceable.placeRelative(0, leadingY)
            // A null background is skipped, and placeRelative mirrors x in right-to-left layouts.
            backgroundPlaceable?.placeRelative(
                0,
                0
            )
            trailingPlaceable.placeRelative(
                x = trailingX,
                y = trailingY
            )
            endPlaceable.placeRelative(
                x = endX,
                y = endY
            )

        }
    }

}
