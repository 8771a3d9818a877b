/*
 * Gives a node the same "Referrals prize type" text as both its accessibility description and its
 * test tag, so UI tests and screen readers find it by one string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ReferralsPrizeSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Referrals prize type"
        receiver.testTag = "Referrals prize type"
    }
}
