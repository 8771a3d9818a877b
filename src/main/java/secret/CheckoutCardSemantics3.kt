package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Semantics for the checkout card product CUV. */
fun SemanticsPropertyReceiver.CheckoutCardSemantics3() {
    // Both properties share one string, so tests find the card by its description text.
    contentDescription = "Checkout Card Product Cuv"
    testTag = "Checkout Card Product Cuv"
}
