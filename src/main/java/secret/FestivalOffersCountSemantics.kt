/*
 * Applies fixed semantics to the festival landing offers-count element.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object FestivalOffersCountSemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
    // Description and test tag share one string, so tests and accessibility services see the same
    // label.
    semanticsPropertyReceiver.contentDescription = "Festival Landing Other Offers Count"
    semanticsPropertyReceiver.testTag = "Festival Landing Other Offers Count"
  }
}
