/*
 * A placement block that places nothing, so children stay unplaced.
 */
package secret

import androidx.compose.ui.layout.Placeable

object EmptyPlacementBlock4:Function1<Placeable.PlacementScope,Unit> {
     override fun invoke(p1: Placeable.PlacementScope) {
     }
}
