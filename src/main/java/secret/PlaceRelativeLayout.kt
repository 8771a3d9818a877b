/*
 * Places the placeable at x 0 and the given vertical offset; placeRelative mirrors x in
 * right-to-left layouts.
 */
package secret

import androidx.compose.ui.layout.Placeable

class PlaceRelativeLayout(
    private val offset: Int,
    private val placeable: Placeable,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, offset) }
    }
}
