/*
 * Semantics block that sets the product card valued price's content description and test tag to
 * the same fixed string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ProductCardValuedPriceSemantics3 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "Product Card Valued Price"
        it.testTag = "Product Card Valued Price"
    }
}
