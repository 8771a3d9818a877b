/*
 * Asks the child node's parent to bring the child into view with lazily supplied bounds, and
 * returns without acting while the child has no layout coordinates.
 */
package secret

import androidx.compose.ui.geometry.Rect

class BringChildIntoViewAction(
  private val childNode: ResponderNode,
  private val boundsProvider: Function0<Rect?>
) {
  suspend operator fun invoke() {
    val parent = childNode.parent
    var childCoordinates = childNode.layoutCoordinates
    if (childCoordinates == null) return
    parent.bringChildIntoView(childCoordinates, boundsProvider)
  }
}
