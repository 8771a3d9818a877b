/*
 * Sets one fixed label as both the accessibility description and the test tag of the product trade
 * name, so UI tests can find it by that text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ProductTradeNameSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Product Details Trade Name"
        receiver.testTag = "Product Details Trade Name"
    }
}
