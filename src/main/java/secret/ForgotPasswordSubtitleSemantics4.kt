/*
 * Gives a semantics receiver one fixed label as both content description and test tag, for the
 * forgot-password confirm-password subtitle.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ForgotPasswordSubtitleSemantics4 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(s: SemanticsPropertyReceiver) {
        with(s) {
            contentDescription = "Forgot Password Confirm Password SubTitle"
            testTag = "Forgot Password Confirm Password SubTitle"
        }
    }
}
