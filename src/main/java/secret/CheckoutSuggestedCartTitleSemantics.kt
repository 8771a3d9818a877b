/*
 * Semantics block for the suggested cart section title that uses one string as both its
 * accessibility description and the tag UI tests look up.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object CheckoutSuggestedCartTitleSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Checkout Suggested Cart Section Title"
        p1.testTag = "Checkout Suggested Cart Section Title"
    }
}
