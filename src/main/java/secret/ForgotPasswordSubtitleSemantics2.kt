/*
 * Semantics block that writes one identical string as both content description and test tag, so
 * accessibility services and UI tests match the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ForgotPasswordSubtitleSemantics2 : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Forgot Password Send Code SubTitle"
    receiver.testTag = "Forgot Password Send Code SubTitle"
  }
}
