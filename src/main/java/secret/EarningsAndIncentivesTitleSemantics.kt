/*
 * Semantics lambda that gives the earnings and incentives title one fixed string as both its
 * content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object EarningsAndIncentivesTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Earnings And Incentives Title"
        p1.testTag = "Earnings And Incentives Title"
    }
}
