/*
 * Placement block whose invoke places nothing and leaves the scope untouched.
 */
package secret

import androidx.compose.ui.layout.Placeable

object EmptyLayoutBlock3 : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Do Nothing
    }
}
