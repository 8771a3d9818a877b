/*
 * Semantics block for the checkout product card subtotal label that sets the content description
 * and test tag to one shared string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object CheckoutSubtotalLabelSemantics : kotlin.jvm.functions.Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(p1: SemanticsPropertyReceiver) {
    p1.contentDescription = "Checkout Product Card Subtotal Label"
    p1.testTag = "Checkout Product Card Subtotal Label"
  }
}
