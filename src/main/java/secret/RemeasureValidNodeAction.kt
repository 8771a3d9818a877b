/*
 * Requests a remeasure for a layout node only while its owner scope is still valid.
 */
package secret

import androidx.compose.ui.node.LayoutNode

internal object RemeasureValidNodeAction : Function1<LayoutNode, Unit> {
    override fun invoke(p1: LayoutNode) {
        if (p1.isValidOwnerScope) p1.requestRemeasure()
    }
}
