/*
 * Semantics block for the forgot-password send-code back button, setting the same text as its
 * accessibility description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

import kotlin.jvm.internal.Lambda

object ForgotPasswordBackSemantics : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Forgot Password Send Code Back Button"
        receiver.testTag = "Forgot Password Send Code Back Button"
    }
}
