/*
 * Gives a semantics node one fixed string, setting it first as the test tag and then as the
 * accessibility content description, so tests and screen readers match on it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ForgotPasswordEmailSemantics: (SemanticsPropertyReceiver) -> Unit {

  override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
    semanticsPropertyReceiver.testTag =
      "Forgot Password Email Verification Email"
    semanticsPropertyReceiver.contentDescription =
      "Forgot Password Email Verification Email"
  }
}
