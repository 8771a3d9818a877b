/*
 * Stores the given view-release callback as the release block of the view factory holder found for
 * a layout node, replacing any earlier block.
 */
package secret

import android.view.View

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.viewinterop.AndroidView_androidKt

internal object AndroidViewReleaseSetter : Function2<LayoutNode, (View) -> Unit, Unit> {
    override fun invoke(node: LayoutNode, it: (View) -> Unit) {
        AndroidView_androidKt.`_access$requireViewFactoryHolder`(node).releaseBlock = it
    }
}
