/*
 * Semantics block that gives the offer-of-the-day banner's hours label one string as both content
 * description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val OfferBannerHoursLabelSemantics: SemanticsPropertyReceiver.() -> Unit =
    {
        contentDescription = "Home Offer Of The Day Banner Hours Label"

        testTag = "Home Offer Of The Day Banner Hours Label"
    }
