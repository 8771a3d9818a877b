/*
 * A singleton semantics block that sets a node's accessibility description and test tag to the
 * same literal string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ProductCardTagSemantics:(SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Product Card Tag tag"
        p1.testTag = "Product Card Tag tag"
    }
}
