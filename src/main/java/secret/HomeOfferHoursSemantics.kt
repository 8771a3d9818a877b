/*
 * Semantics block that labels the hours count in the home offer-of-the-day banner for
 * accessibility and UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object HomeOfferHoursSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The description and test tag share one string, so edit both together.
        receiver.contentDescription = "Home Offer Of The Day Banner Hours Count"
        receiver.testTag = "Home Offer Of The Day Banner Hours Count"
    }

}
