/*
 * Semantics block that gives the loyalty program header icon the same text as both its content
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object LoyaltyHeaderSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "Loyalty program header icon"
        it.testTag = "Loyalty program header icon"
    }
}
