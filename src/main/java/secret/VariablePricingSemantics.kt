package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

// Sets the content description and test tag of the checkout variable pricing offer text.
object VariablePricingSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The description and tag share one string, so accessibility and UI tests locate this text
        // by the same value. Renaming either one breaks lookups.
        receiver.contentDescription = "Checkout Variable Pricing Offer Text"
        receiver.testTag = "Checkout Variable Pricing Offer Text"
    }
}
