/*
 * Placement block that places nothing and leaves the scope untouched.
 */
package secret

import androidx.compose.ui.layout.Placeable

object EmptyPlacementBlock2 : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) = Unit
}
