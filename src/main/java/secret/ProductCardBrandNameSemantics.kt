/*
 * Semantics block for the product card brand name that gives it a content description and a test
 * tag with the same fixed text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ProductCardBrandNameSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Product Card Brand Name"
        receiver.testTag = "Product Card Brand Name"
    }
}
