/*
 * Sets one fixed string as both test tag and content description, so tests and accessibility
 * services can find the forgot-password code title.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ForgotPasswordTitleSemantics:(SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTag = "Forgot Password Enter Code Title"
        p1.contentDescription = "Forgot Password Enter Code Title"
    }

}
