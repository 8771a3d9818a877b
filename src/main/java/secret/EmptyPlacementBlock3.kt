/*
 * Placement block that places no children, so none of them are shown.
 */
package secret

import androidx.compose.ui.layout.Placeable

object EmptyPlacementBlock3 : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {}
}
