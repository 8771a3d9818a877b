/*
 * One callback type serves two popup updates, chosen by the flag: forwarding parent coordinates,
 * or storing the content size and repositioning the popup.
 */
package secret

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout

private class PopupLayoutCallback(
    private val popupLayout: PopupLayout,
    // Set for the child coordinates callback, unset for the content size callback
    private val updatesParentCoordinates: Boolean
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        if (updatesParentCoordinates) {
            // The argument must be LayoutCoordinates in this branch and IntSize in the other, or
            // the cast throws. A null parent makes the next line throw.
            val parentLayoutCoordinates = (it as LayoutCoordinates).parentLayoutCoordinates
            popupLayout.updateParentLayoutCoordinates(parentLayoutCoordinates!!)
        } else {
            popupLayout.popupContentSize = it as IntSize
            popupLayout.updatePosition()
        }
    }
}
