/*
 * Sets one fixed label as both the accessibility content description and the test tag of whichever
 * node this semantics block is applied to.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BonusDeadlinePassedSemantics : (SemanticsPropertyReceiver) -> Unit {
override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Bonus Product Deadline Passed Message"
    receiver.testTag = "Bonus Product Deadline Passed Message"
}
}
