/*
 * A placement block that places nothing when the layout runs.
 */
package secret

import androidx.compose.ui.layout.Placeable

object EmptyLayoutScopeLambda : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
    }
}
