/*
 * Sets both the content description and the test tag of a semantics receiver to the same fixed
 * dropdown label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BonusesConditionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Bonuses Condition Dropdown"
        receiver.testTag = "Bonuses Condition Dropdown"
    }
}
