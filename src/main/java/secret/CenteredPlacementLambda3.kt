/*
 * Places the wrapped placeable with equal x and y offsets, each half of spaceLeft.
 */
package secret

import androidx.compose.ui.layout.Placeable

class CenteredPlacementLambda3(
    val spaceLeft: Int,
    val placeable: Placeable
) : Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(scope: Placeable.PlacementScope) {
        // Integer division rounds down: spaceLeft 11 gives offset 5, and 10 gives 5 as well.
        val halfSpaceLeft = this.spaceLeft / 2
        with(scope) {
            placeable.place(halfSpaceLeft, halfSpaceLeft)
        }
    }
}
