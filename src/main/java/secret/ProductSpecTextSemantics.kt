/*
 * Sets the same fixed literal as both the content description and the test tag of the receiving
 * semantics node.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ProductSpecTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Product Details Spacification Text"
        receiver.testTag = "Product Details Spacification Text"
    }
}
