/*
 * Requests a lookahead remeasure on a layout node only while its owner scope is valid.
 */
package secret

import androidx.compose.ui.node.LayoutNode

private val layoutNodeRemeasureAction: LayoutNode.() -> Unit = {
    if (isValidOwnerScope) {
        requestLookaheadRemeasure()
    }
}
