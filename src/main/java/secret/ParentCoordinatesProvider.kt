/*
 * Kinds 0 and 1 return the coordinates of the parent's inner coordinator and throw if the node has
 * no parent. Other kinds mark the node's children dirty and return Unit.
 */
package secret

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutNode

internal class ParentCoordinatesProvider(
    private val kind: Int,
    private val node: LayoutNode,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0, 1 -> parentCoordinates()
        else -> { node.layoutDelegate.markChildrenDirty(); Unit }
    }

    private fun parentCoordinates(): LayoutCoordinates {
        val parent = node.parent!!
        return parent.innerCoordinator.coordinates
    }
}
