/*
 * Semantics block that sets one label string as both content description and test tag, so
 * accessibility services and UI tests find the node by the same name.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

private object SlpResultLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "SLP Result Label"
        receiver.testTag = "SLP Result Label"
    }
}
