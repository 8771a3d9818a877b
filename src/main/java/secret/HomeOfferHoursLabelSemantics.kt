/*
 * Gives the node the same content description and test tag, so accessibility services and UI tests
 * find the offer-of-the-day hours label by one string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object HomeOfferHoursLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Home Offer Of The Day Banner Hours Label"
    receiver.testTag = "Home Offer Of The Day Banner Hours Label"
  }
}
