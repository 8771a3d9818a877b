/*
 * Modifier node that provides itself under ModifierLocalFocusedBoundsObserver. When called with
 * coordinates, it passes them first to its own callback and then to any observer provided above
 * it. Calls made while the node is detached do nothing.
 */
package secret

import androidx.compose.foundation.ModifierLocalFocusedBoundsObserver
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.modifier.ModifierLocalMap
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.modifier.modifierLocalMapOf

class FocusedBoundsObserverNode(var onPositioned: (LayoutCoordinates) -> Unit) :
  Modifier.Node(), ModifierLocalModifierNode, (LayoutCoordinates) -> Unit {

  override val providedValues: ModifierLocalMap = modifierLocalMapOf(ModifierLocalFocusedBoundsObserver to this)

  override fun invoke(coordinates: LayoutCoordinates) {
    if (isAttached) {
      onPositioned(coordinates)

      // Forward to the observer provided further up, if any
      val current = if (isAttached) ModifierLocalFocusedBoundsObserver.current else null
      current?.invoke(coordinates)
    }
  }
}
