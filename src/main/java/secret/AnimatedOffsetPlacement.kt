/*
 * Supplies a placement block that puts one measured child at a position animated by the owner's
 * slide animator toward a target derived from the given offset.
 */
package secret

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/**
 * Places the content at its animated slide offset.
 */
class AnimatedOffsetPlacement(
    private val owner: SlideTransitionState,
    private val placeable: Placeable,
    private val offset: IntOffset
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // The animated value is read inside the placement block, so a change in it only needs
            // placement to run again, not a new measurement.
            placeable.placeWithLayer(
                owner.lazyAnimation.animate(
                    owner.slideAnimator,
                    SlideTargetOffset(owner, offset)
                ).value
            )
        }
    }
}
