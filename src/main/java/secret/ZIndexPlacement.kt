/*
 * Places the placeable at the layout origin, drawn at the z-index the node currently holds.
 */
package secret

import androidx.compose.ui.ZIndexNode
import androidx.compose.ui.layout.Placeable

internal class ZIndexPlacement(
    private val placeable: Placeable,
    private val node: ZIndexNode
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(0, 0, node.zIndex) }
    }
}
