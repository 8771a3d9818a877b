/*
 * Semantics block that gives an element the same fixed text as both content description and test
 * tag, so accessibility and tests find it by one string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ProductCardDiscountSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Product Card Discount"
        semantics.testTag = "Product Card Discount"
    }
}
