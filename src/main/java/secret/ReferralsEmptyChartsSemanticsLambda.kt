/*
 * Marks the empty referrals chart for accessibility and tests, using the same text as its content
 * description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ReferralsEmptyChartsSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Referrals empty charts"
        receiver.testTag = "Referrals empty charts"
    }
}
