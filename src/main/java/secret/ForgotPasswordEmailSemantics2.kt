/*
 * Gives the node one fixed string as both its test tag and its accessibility content description,
 * so tests and screen readers find it by the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ForgotPasswordEmailSemantics2 : (SemanticsPropertyReceiver) -> Unit {
override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.testTag = "Forgot Password Email Verification Forward To Mail"
    receiver.contentDescription = "Forgot Password Email Verification Forward To Mail"
}
}
