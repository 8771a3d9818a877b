/*
 * A semantics block that labels a checkout card for accessibility and for UI tests, giving it one
 * identical string as both content description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutCardSemantics5 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Card"
        receiver.testTag = "Checkout Card"
    }
}
