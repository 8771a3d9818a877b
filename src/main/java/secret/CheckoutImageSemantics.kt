/*
 * Gives a checkout product image one string as both its accessibility description and its test
 * tag, so tests and screen readers find it by the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

private object CheckoutImageSemantics: Function1<SemanticsPropertyReceiver, Unit>{

    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Checkout Card Product Image"
        p1.testTag = "Checkout Card Product Image"
    }

}
