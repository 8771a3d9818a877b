/*
 * Sets the content description and the test tag of a node to the same complete-registration bottom
 * sheet title label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object RegistrationTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Complete Registration Bottomsheet Title"
        receiver.testTag = "Complete Registration Bottomsheet Title"
    }
}
