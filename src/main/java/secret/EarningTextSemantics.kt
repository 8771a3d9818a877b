/*
 * A semantics block that labels a node for accessibility and tests at once by writing the same
 * string to contentDescription and testTag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object EarningTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver): Unit {
        it.contentDescription = "Earnings And Incentives Earning Text"
        it.testTag = "Earnings And Incentives Earning Text"
    }
}
