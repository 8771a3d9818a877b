/*
 * Modifier node that acts as both a semantics node and a focus requester. Its semantics set
 * focused from intensity and add a request-focus action whose handler is an ActionDispatcher built
 * from this node and 4.
 */
package secret

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequesterModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.requestFocus

class FocusRequesterSemanticsNode : Modifier.Node(), SemanticsModifierNode, FocusRequesterModifierNode {
    var intensity = false

    init {
        SemanticsConfiguration()
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        this.focused = intensity
        requestFocus(action = ActionDispatcher(this@FocusRequesterSemanticsNode, 4))
    }
}
