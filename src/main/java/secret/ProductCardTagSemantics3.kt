/*
 * Semantics block that gives the product card tag one string as both its accessibility description
 * and its UI test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ProductCardTagSemantics3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Product Card Tag tag"
        p1.testTag = "Product Card Tag tag"
    }
}
