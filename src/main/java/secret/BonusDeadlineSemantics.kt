/*
 * Semantics block for Modifier.semantics that gives a node one fixed string as both its
 * accessibility content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object BonusDeadlineSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription = "Bonus Product Deadline Passed Message"
        semanticsPropertyReceiver.testTag = "Bonus Product Deadline Passed Message"
    }
}
