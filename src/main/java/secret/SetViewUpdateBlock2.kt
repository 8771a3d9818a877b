/*
 * Stores the given callback as the update block of the view factory holder attached to a layout
 * node.
 */
package secret

import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.viewinterop.requireViewFactoryHolder

object SetViewUpdateBlock2 : (LayoutNode, (View) -> Unit) -> Unit {
    override fun invoke(node: LayoutNode, update: (View) -> Unit) {
        node.requireViewFactoryHolder<View>().updateBlock = update
    }
}
