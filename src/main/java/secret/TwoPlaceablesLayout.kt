package secret

import androidx.compose.ui.layout.Placeable

/**
 * Places [first] at ([offset1], [offset2]) and [second] at ([offset3], [offset4])
 * relative to the layout.
 */
class TwoPlaceablesLayout(
    private val first: Placeable,
    private val offset1: Int,
    private val offset2: Int,
    private val second: Placeable,
    private val offset3: Int,
    private val offset4: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layout: Placeable.PlacementScope) {
        // placeRelative mirrors x in right-to-left layouts; second is placed later, so it draws
        // above first where they overlap.
        layout.placeRelative(first, offset1, offset2)
        layout.placeRelative(second, offset3, offset4)
    }
}
