/*
 * Semantics block for the forgot-password enter-code back button. It sets the test tag and content
 * description to the same string, so both tests and accessibility read one label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ForgotPasswordBackButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "Forgot Password Enter Code Back Button"
        receiver.contentDescription = "Forgot Password Enter Code Back Button"
    }
}
