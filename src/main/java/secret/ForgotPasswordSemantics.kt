/*
 * Sets one identical label as both content description and test tag, so screen readers and UI
 * tests find the forgot-password option by the same string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

private object ForgotPasswordSemantics : (SemanticsPropertyReceiver) -> kotlin.Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Forgot Password Option"
        semantics.testTag = "Forgot Password Option"
    }
}
