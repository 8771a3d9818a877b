/*
 * Stores a view reset callback on a layout node by writing it into the node's view factory holder.
 */
package secret

import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.viewinterop.requireViewFactoryHolder

internal object AndroidViewResetBlockSetter : Function2<LayoutNode, (View) -> Unit, Unit> {
    override fun invoke(node: LayoutNode, it: (View) -> Unit) {
        node.requireViewFactoryHolder<View>().resetBlock = it
    }
}
