/*
 * Modifier node that forwards the layout coordinates from each placement to callback.
 */
package secret

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode

class OnPlacedCallbackNode : Modifier.Node(), LayoutAwareModifierNode {
    /**
     * Must be assigned before the node is first placed, or onPlaced fails on the uninitialized
     * lateinit.
     */
    lateinit var callback: (LayoutCoordinates) -> Unit

    override fun onPlaced(coordinates: LayoutCoordinates) {
        callback(coordinates)
    }
}
