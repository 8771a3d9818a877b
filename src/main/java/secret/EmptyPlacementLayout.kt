/*
 * Placement block that places nothing, leaving any measured children unplaced.
 */
package secret

import androidx.compose.ui.layout.Placeable

internal object EmptyPlacementLayout : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) = Unit
}
