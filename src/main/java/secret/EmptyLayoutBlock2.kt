/*
 * Placement block that does nothing when run, so no child gets placed.
 */
package secret

import androidx.compose.ui.layout.Placeable

public object EmptyLayoutBlock2 : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
    }
}
