/*
 * A semantics block that uses one string as both the node's content description and test tag, so
 * either lookup finds the same node.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ClearSessionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver): Unit {
        it.contentDescription = "Navigation Drawer Clear Session"
        it.testTag = "Navigation Drawer Clear Session"
    }
}
