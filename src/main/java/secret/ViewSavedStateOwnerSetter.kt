/*
 * Assigns the given saved-state registry owner to the view factory holder that the layout node is
 * required to have.
 */
package secret

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.viewinterop.requireViewFactoryHolder
import androidx.savedstate.SavedStateRegistryOwner

object ViewSavedStateOwnerSetter : Function2<LayoutNode, SavedStateRegistryOwner, Unit> {
    override fun invoke(p1: LayoutNode, p2: SavedStateRegistryOwner) {
        p1.requireViewFactoryHolder().savedStateRegistryOwner = p2
    }
}
