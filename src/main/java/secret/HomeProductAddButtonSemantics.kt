/*
 * Semantics block that sets one fixed string as both the node's content description and its test
 * tag, for the home product card add button.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HomeProductAddButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Home Product Card Product Add Button"
        receiver.testTag = "Home Product Card Product Add Button"
    }
}
