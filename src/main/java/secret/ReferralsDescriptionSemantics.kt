/*
 * Gives the referrals description one string as both its content description and its test tag, so
 * screen readers and UI tests match the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ReferralsDescriptionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Referrals refer description"
        receiver.testTag = "Referrals refer description"
    }
}
