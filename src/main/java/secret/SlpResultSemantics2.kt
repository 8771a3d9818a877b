/*
 * Sets a fixed content description and test tag, both the same text, on the semantics of an SLP
 * result label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SlpResultSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "SLP Result Label"
        receiver.testTag = "SLP Result Label"
    }
}
