/*
 * Gives a semantics node one fixed label, used as both its accessibility content description and
 * its test tag, so tests and screen readers share it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutRevenueSemantics: (SemanticsPropertyReceiver) -> Unit {

  override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
    semanticsPropertyReceiver.apply {
      contentDescription = "Checkout Reservar Revenue"
      testTag = "Checkout Reservar Revenue"
    }
  }
}
