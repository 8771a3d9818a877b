/*
 * Sets the same content description and test tag as ProductCardBrandNameSemantics, so nodes using
 * either block match the same test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ProductCardBrandNameSemanticsAlt : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Product Card Brand Name"
        receiver.testTag = "Product Card Brand Name"
    }
}
