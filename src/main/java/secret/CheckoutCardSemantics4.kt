/*
 * Semantics block that gives the checkout card product cuv element one text as both its content
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object CheckoutCardSemantics4 : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Card Product Cuv"
        receiver.testTag = "Checkout Card Product Cuv"
    }
}
