/*
 * A semantics block that gives the checkout sticky header one fixed string as both its content
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutHeaderSemantics : (SemanticsPropertyReceiver) -> Unit {
   override fun invoke(receiver: SemanticsPropertyReceiver) {
      receiver.contentDescription = "Checkout Sticky Header Pack de Best Sellers"
      receiver.testTag = "Checkout Sticky Header Pack de Best Sellers"
   }
}
