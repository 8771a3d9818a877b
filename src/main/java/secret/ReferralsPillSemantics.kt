/*
 * Semantics block for the referrals campaign pill. It assigns one literal as both the content
 * description and the test tag, so accessibility and tests share it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

class ReferralsPillSemantics : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val description = "Referrals campaign pill"
        receiver.contentDescription = description
        receiver.testTag = description
    }
}
