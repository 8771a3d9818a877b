/*
 * Labels a semantics node with one fixed string, used both as its accessibility content
 * description and as the test tag that UI tests look up.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object AccountBlockedMessageSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Account Blocked Message"
        receiver.testTag = "Account Blocked Message"
    }
}
