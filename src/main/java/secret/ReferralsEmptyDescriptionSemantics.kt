/*
 * Sets the same fixed text as both the content description and the test tag for the empty
 * referrals description.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ReferralsEmptyDescriptionSemantics :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "Referrals empty description"
        it.testTag = "Referrals empty description"
    }
}
