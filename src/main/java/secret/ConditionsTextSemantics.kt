package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Semantics of the "conditions to win it" text in the bonus conditions sheet: one string serves as
 * both accessibility label and test tag, like the dropdown's own semantics.
 */
object ConditionsTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Bonuses Condition Text"
        receiver.testTag = "Bonuses Condition Text"
    }
}
