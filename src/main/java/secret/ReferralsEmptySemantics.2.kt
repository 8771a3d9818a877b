/*
 * Sets one fixed string as both the content description and the test tag, so the empty referrals
 * state is found by the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ReferralsEmptySemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Referrals empty description"
        semantics.testTag = "Referrals empty description"
    }
}
