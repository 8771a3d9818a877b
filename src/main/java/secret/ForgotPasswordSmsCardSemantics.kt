/*
 * Gives a semantics receiver one fixed label as both its test tag and its content description, so
 * tests and accessibility services match the same string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ForgotPasswordSmsCardSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.testTag = "Forgot Password Send Code SMS Card"
        it.contentDescription = "Forgot Password Send Code SMS Card"
    }
}
