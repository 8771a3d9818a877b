/*
 * Semantics block tagging a composable with one fixed string, used as both its accessibility
 * content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ReferralsEmptyTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Referrals empty title"
        receiver.testTag = "Referrals empty title"
    }
}
