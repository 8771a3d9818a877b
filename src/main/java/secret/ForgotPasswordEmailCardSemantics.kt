/*
 * Semantics block for the forgot-password email card: it assigns one fixed string as the test tag,
 * which UI tests match, and as the content description, which accessibility services read.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ForgotPasswordEmailCardSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "Forgot Password Send Code Email Card"
        receiver.contentDescription = "Forgot Password Send Code Email Card"
    }
}
