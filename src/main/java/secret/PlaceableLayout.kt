/*
 * A placement block that places the wrapped placeable at the layout's top-left origin.
 */
package secret

import androidx.compose.ui.layout.Placeable

class PlaceableLayout(private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
   override fun invoke(scope: Placeable.PlacementScope) {
      with(scope) {
         placeable.place(0, 0)
      }
   }
}
