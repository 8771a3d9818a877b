/*
 * Placement block that places nothing, so the layout shows no children.
 */
package secret

import androidx.compose.ui.layout.Placeable

object EmptyPlacementLambda2 : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = Unit
}
