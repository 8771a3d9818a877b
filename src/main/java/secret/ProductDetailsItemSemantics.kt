/*
 * Semantics block that sets one string as both the accessibility content description and the test
 * tag, so screen readers and tests find the node by the same name.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ProductDetailsItemSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Product Details Item"
        receiver.testTag = "Product Details Item"
    }
}
