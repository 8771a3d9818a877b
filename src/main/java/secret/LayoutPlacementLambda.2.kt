/*
 * A placement-phase callback that lays out the held Android view according to the captured layout
 * node. The placement scope it receives is not used.
 */
package secret

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.layoutAccordingTo

class LayoutPlacementLambda(
    private val holder: AndroidViewHolder,
    private val node: LayoutNode,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        holder.layoutAccordingTo(node)
    }
}
