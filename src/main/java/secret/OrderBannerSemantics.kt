/*
 * Sets accessibility and test semantics for the order and campaign banner.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

private object OrderBannerSemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
    semanticsPropertyReceiver.contentDescription = "My order and campaign banner" + "billing date"
    // The tag adds " campaign text" in the middle, so it differs from the description and tests
    // must match it exactly.
    semanticsPropertyReceiver.testTag =
      "My order and campaign banner" + " campaign text" + "billing date"
  }
}
