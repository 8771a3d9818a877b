/*
 * Semantics block that puts one fixed string into both content description and test tag, so
 * accessibility services and UI tests find the node by the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ReferralsHowItWorksSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    public override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Referrals refer how it works text"
        receiver.testTag = "Referrals refer how it works text"
    }
}
