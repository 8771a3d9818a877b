/*
 * Gives one node the same text as both content description and test tag, so accessibility services
 * and UI tests find it by one string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

// Semantics for the referrals prize count
object ReferralsPrizeSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Referrals prize count"
        semantics.testTag = "Referrals prize count"
    }
}
