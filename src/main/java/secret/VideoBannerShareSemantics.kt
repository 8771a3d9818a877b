/*
 * Semantics for the digital catalog video banner share control, using the same text for both the
 * accessibility description and the test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object VideoBannerShareSemantics : Function1<SemanticsPropertyReceiver, Unit> {
  public override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Digital Catalog Video Banner Share"
    receiver.testTag = "Digital Catalog Video Banner Share"
  }
}
