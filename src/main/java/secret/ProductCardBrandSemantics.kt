/*
 * Semantics block that labels a product card's brand name, giving it the same text as both its
 * content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ProductCardBrandSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Product Card Brand Name"
        p1.testTag = "Product Card Brand Name"
    }
}
