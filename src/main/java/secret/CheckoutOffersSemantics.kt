/*
 * Semantics block that sets the same string as both the accessibility description and the test tag
 * of the checkout sheet's total-offers element.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutOffersSemantics : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Checkout BottomSheet Total Offers"
    receiver.testTag = "Checkout BottomSheet Total Offers"
  }
}
