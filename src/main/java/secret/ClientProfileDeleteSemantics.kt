/*
 * Semantics block that sets one fixed string as both the content description and the test tag of
 * the client profile delete note element.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ClientProfileDeleteSemantics :(SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Client Profile Delete Note"
        receiver.testTag = "Client Profile Delete Note"
    }
}
