/*
 * Semantics block that gives the product card discount element one fixed string as both its
 * content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

public object ProductCardDiscountLabelSemantics : Function1<SemanticsPropertyReceiver, Unit> {
  public override operator fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Product Card Discount Text"
    receiver.testTag = "Product Card Discount Text"
  }
}
