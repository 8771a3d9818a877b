/*
 * Semantics block that sets one fixed string as both the node's content description, read by
 * accessibility services, and its test tag, used by UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object SuggestedCardSemantics : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Suggested Replacement Card Image"
        receiver.testTag = "Suggested Replacement Card Image"
    }
}
