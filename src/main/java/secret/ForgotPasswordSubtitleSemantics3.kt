/*
 * Semantics block that sets one string as both the test tag and the content description of the
 * forgot-password email verification subtitle.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ForgotPasswordSubtitleSemantics3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "Forgot Password Email Verification SubTitle"
        receiver.contentDescription = "Forgot Password Email Verification SubTitle"
    }
}
