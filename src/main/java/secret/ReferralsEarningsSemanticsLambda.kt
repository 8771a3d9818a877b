/*
 * Semantics block for the referrals earnings question: sets the description read by screen readers
 * and the test tag to the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ReferralsEarningsSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver): Unit {
        semantics.contentDescription = "Referrals earnings question"
        semantics.testTag = "Referrals earnings question"
        return Unit
    }
}
