/*
 * Modifier node that forwards each global-position update of its layout to callback. Assign
 * callback before the first layout pass, because reading an unassigned lateinit property throws.
 */
package secret

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

class GlobalPositionModifierNode : Modifier.Node(), GlobalPositionAwareModifierNode {
    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        this.callback.invoke(coordinates)
    }

    lateinit var callback: (LayoutCoordinates) -> Unit
}
