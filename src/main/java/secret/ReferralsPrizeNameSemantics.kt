/*
 * Semantics block that labels a referrals prize name with one fixed string, set as both its
 * content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ReferralsPrizeNameSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = tag
        receiver.testTag = tag
    }

    private val tag = "Referrals prize name"
}
