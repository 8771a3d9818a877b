/*
 * Placement callback that places nothing, for layouts with no children to position.
 */
package secret

import androidx.compose.ui.layout.Placeable

object EmptyLayoutBlock4 : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) = Unit
}
