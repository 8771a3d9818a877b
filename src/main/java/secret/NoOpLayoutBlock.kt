/*
 * A placement block that places nothing.
 */
package secret

import androidx.compose.ui.layout.Placeable

object NoOpLayoutBlock : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = Unit
}
