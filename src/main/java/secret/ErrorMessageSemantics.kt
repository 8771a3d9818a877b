/*
 * Gives a node one string as both content description and test tag, so screen readers and UI tests
 * find it alike.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

private object ErrorMessageSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Error Message"
        receiver.testTag= "Error Message"
    }
}
