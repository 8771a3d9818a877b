/*
 * Sets the valued price's content description and test tag to the same string, trailing space
 * included, so a lookup must match that space.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object PriceValuedSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription="Product Details Valued Price "
        p1.testTag="Product Details Valued Price "
    }

}
