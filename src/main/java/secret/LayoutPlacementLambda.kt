package secret

import androidx.compose.ui.layout.Placeable

/**
 * Places the leading placeable (only when leadingSpacing is non-zero) and the trailing
 * placeable, both shifted vertically by centerOffset.
 */
class LayoutPlacementLambda(
    val leadingSpacing: Float,
    val leadingPlaceable: androidx.compose.ui.layout.Placeable,
    val leadingX: Int,
    val leadingY: Int,
    val centerOffset: Int,
    val trailingPlaceable: androidx.compose.ui.layout.Placeable,
    val trailingX: Int,
    val trailingY: Int
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // A leadingSpacing of exactly 0f leaves the leading placeable unplaced; the trailing
            // one is placed either way.
            if (leadingSpacing != 0f) {
                leadingPlaceable.placeRelative(leadingX, leadingY + centerOffset)
            }

            // Uses the same centerOffset as the leading placeable, so both stay vertically
            // aligned.
            trailingPlaceable.placeRelative(trailingX, trailingY + centerOffset)
        }
    }
}
