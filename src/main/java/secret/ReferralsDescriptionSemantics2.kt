/*
 * Semantics block that sets one fixed label as both the accessibility content description and the
 * test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ReferralsDescriptionSemantics2 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(
        receiver: SemanticsPropertyReceiver,
    ) {
        // One shared string means editing it changes screen reader output and UI test lookups
        // together.
        val label = "Referrals refer how it works"
        receiver.contentDescription = label
        receiver.testTag = label
    }
}
