/*
 * Semantics block that gives a node the same content description and test tag, both naming the
 * change-password suggestion message.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ChangePasswordSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Change Password Suggestion Message"
        receiver.testTag = "Change Password Suggestion Message"
    }
}
