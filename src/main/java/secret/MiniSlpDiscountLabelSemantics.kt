/*
 * Semantics block that labels the mini SLP card discount label, using one string as both its
 * content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

public object MiniSlpDiscountLabelSemantics : Function1<SemanticsPropertyReceiver, Unit> {
  public override operator fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Mini SLP Card Discount Label"
    receiver.testTag = "Mini SLP Card Discount Label"
  }
}
