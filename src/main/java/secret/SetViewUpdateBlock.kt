/*
 * Looks up the view factory holder of a layout node and sets the given callback as its update
 * block.
 */
package secret

import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.viewinterop.requireViewFactoryHolder

object SetViewUpdateBlock : Function2<LayoutNode, Function1<View, Unit>, Unit> {
    override operator fun invoke(p1: LayoutNode, function: Function1<View, Unit>) =
        p1.requireViewFactoryHolder().setUpdateBlock(function)
}
