/*
 * Semantics block that gives the forgot-password send-code contact element the same string as both
 * its test tag and its content description.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val ForgotPasswordContactSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTag = "Forgot Password Send Code Contact"
    contentDescription = "Forgot Password Send Code Contact"
}
