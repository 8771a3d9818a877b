/*
 * Labels the forgot-password OTP input field with the same fixed text as its test tag and content
 * description; the word index is literal text, not a number.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object OtpInputFieldSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "Forgot Password Enter Otp Input Field index"
        receiver.contentDescription = "Forgot Password Enter Otp Input Field index"
    }
}
