/*
 * Semantics block that marks the forgot password OTP input field, setting the same string as both
 * its test tag and its accessibility content description.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

public object ForgotPasswordOtpSemantics : Function1<SemanticsPropertyReceiver, Unit> {
  public override operator fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.testTag = "Forgot Password Enter Otp Input Field"
    receiver.contentDescription = "Forgot Password Enter Otp Input Field"
  }
}
