/*
 * Semantics block that gives the node one fixed string as both its accessibility content
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ForgotPasswordSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(p1: SemanticsPropertyReceiver) {
    with(p1) {
      contentDescription = "Forgot Password Header"
      testTag = "Forgot Password Header"
    }
  }
}
