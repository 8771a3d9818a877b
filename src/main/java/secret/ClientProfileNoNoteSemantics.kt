/*
 * A semantics block that sets both the content description and the test tag to "Client Profile No
 * Note", so tests and accessibility services find the node by the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ClientProfileNoNoteSemantics : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Client Profile No Note"
        receiver.testTag = "Client Profile No Note"
    }
}
