/*
 * Semantics block that labels the forgot-password send-code title, giving it the same text as both
 * its content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ForgotPasswordTitleSemantics2 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p: SemanticsPropertyReceiver) {
        p.contentDescription = "Forgot Password Send Code Title"
        p.testTag = "Forgot Password Send Code Title"
    }
}
