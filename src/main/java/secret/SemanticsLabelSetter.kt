/*
 * Sets one fixed label as both the content description and the test tag of a semantics node, so a
 * UI test can match the string that accessibility services read.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SemanticsLabelSetter : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Forgot Password Enter Code Send Text Message Label"
        receiver.testTag = "Forgot Password Enter Code Send Text Message Label"
    }
}
