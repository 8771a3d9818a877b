/*
 * Gives a Compose node the same fixed delete-note label as both its accessibility description and
 * its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ClientProfileDeleteNoteSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Client Profile Delete Note"
        receiver.testTag = "Client Profile Delete Note"
    }
}
