/*
 * Gives a composable the same string as both test tag and content description, so tests and
 * accessibility services find it by one name.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Semantics lambda for the "forgot password" send code text.
 */
object ForgotPasswordSendCodeSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "Forgot Password Send Code Text"
        receiver.contentDescription = "Forgot Password Send Code Text"
    }
}
