/*
 * Places up to three children of a custom layout using positions already computed during
 * measuring, centring the optional middle child in the container; placeRelative mirrors every x
 * offset in right-to-left layouts.
 */
package secret

import androidx.compose.ui.layout.Placeable

class CenteredPlacementLayout(
        private val leadingX: Int,
        private val leadingY: Int,
        private val trailingX: Int,
        private val trailingY: Int,
        private val containerWidth: Int,
        private val containerHeight: Int,
        private val centerPlaceable: Placeable?,
        private val leadingPlaceable: Placeable,
        private val trailingPlaceable: Placeable
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        // Integer division drops odd remainders: a container 101 wide and a child 40 wide give x =
        // 30, and a child wider than the container gets a negative offset.
        with(scope) {
            // The optional placeable is centered inside the container
            centerPlaceable?.let { placeable ->
                placeable.placeRelative(
                    (containerWidth - placeable.width) / 2,
                    (containerHeight - placeable.height) / 2
                )
            }
            // Leading and trailing are placed after the centre child, so where they overlap it
            // they draw on top.
            leadingPlaceable.placeRelative(leadingX, leadingY)
            trailingPlaceable.placeRelative(trailingX, trailingY)
        }
    }
}
