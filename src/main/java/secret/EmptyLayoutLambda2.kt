/*
 * Placement block that places no children, so the measured layout shows nothing.
 */
package secret

import androidx.compose.ui.layout.Placeable

internal object EmptyLayoutLambda2 : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Nothing is placed.
    }
}
