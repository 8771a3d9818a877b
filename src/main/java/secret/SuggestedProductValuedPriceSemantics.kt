/*
 * Semantics block that labels the suggested product card valued price, using one string as both
 * its content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

public object SuggestedProductValuedPriceSemantics : Function1<SemanticsPropertyReceiver, Unit> {
  public override operator fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Suggested Product Card Valued Price"
    receiver.testTag = "Suggested Product Card Valued Price"
  }
}
