/*
 * Sets one fixed string as both the accessibility content description and the test tag of the
 * profile OTP input error.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object MyProfileOtpErrorSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "My Profile Enter Otp Input Error"
        semantics.testTag = "My Profile Enter Otp Input Error"
    }
}
