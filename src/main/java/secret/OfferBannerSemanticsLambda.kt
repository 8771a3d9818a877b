/*
 * Gives the offer banner one identical string as its accessibility description and test tag, so
 * both match.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val OfferBannerSemanticsLambda : ( SemanticsPropertyReceiver) -> Unit = {
it.contentDescription = "Home Offer Of The Day Banner Minuts Count"
it.testTag = "Home Offer Of The Day Banner Minuts Count"}
