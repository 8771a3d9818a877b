/*
 * Setter that gives the view holder of a layout node the supplied lifecycle owner.
 */
package secret

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.viewinterop.requireViewFactoryHolder
import androidx.lifecycle.LifecycleOwner

private object SetLifecycleOwner : (LayoutNode, LifecycleOwner) -> Unit {
    override fun invoke(node: LayoutNode, owner: LifecycleOwner) {
        node.requireViewFactoryHolder().lifecycleOwner = owner
    }
}
