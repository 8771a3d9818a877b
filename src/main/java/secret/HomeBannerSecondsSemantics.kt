/*
 * Tags the seconds counter of the home offer-of-the-day banner with one fixed string as both
 * content description and test tag, for screen readers and UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HomeBannerSecondsSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Home Offer Of The Day Banner Seconds Count"
        receiver.testTag = "Home Offer Of The Day Banner Seconds Count"
    }
}
