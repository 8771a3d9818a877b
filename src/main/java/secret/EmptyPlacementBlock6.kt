/*
 * Placement block that places nothing, so a layout that uses it shows no children.
 */
package secret

import androidx.compose.ui.layout.Placeable

object EmptyPlacementBlock6 : Function1<Placeable.PlacementScope, Unit> {
	override fun invoke(scope: Placeable.PlacementScope) {
	}
}
