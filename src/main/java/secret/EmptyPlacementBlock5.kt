/*
 * A placement block that places nothing.
 */
package secret

import androidx.compose.ui.layout.Placeable

internal object EmptyPlacementBlock5 : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Nothing to place.
    }
}
