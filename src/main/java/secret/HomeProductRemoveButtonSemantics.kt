/*
 * Semantics block for the home product card remove button that uses one string as both content
 * description and test tag, so screen readers and UI tests find the same node.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HomeProductRemoveButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Home Product Card Product Remove Button"
        receiver.testTag = "Home Product Card Product Remove Button"
    }
}
