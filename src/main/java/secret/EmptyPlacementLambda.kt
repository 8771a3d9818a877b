/*
 * Placement block that places no children, so nothing measured gets positioned.
 */
package secret

import androidx.compose.ui.layout.Placeable

object EmptyPlacementLambda : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
    }
}
