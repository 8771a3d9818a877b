/*
 * Gives the OTP input field a fixed test tag and content description.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

// OTP Input
private object OtpInputSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Both use the same string, for test lookup and accessibility alike.
        semantics.testTag = "Forgot Password Enter Otp Input Field"
        semantics.contentDescription = "Forgot Password Enter Otp Input Field"
    }
}
