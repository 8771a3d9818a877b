/*
 * Assigns one fixed string to both the content description and the test tag, so screen readers
 * announce and UI tests find the label by the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

// Semantics of the hours label on the home offer-of-the-day banner.
object OfferBannerHoursSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(Semantics: SemanticsPropertyReceiver) {
        Semantics.contentDescription = "Home Offer Of The Day Banner Hours Label"
        Semantics.testTag = "Home Offer Of The Day Banner Hours Label"
    }
}
