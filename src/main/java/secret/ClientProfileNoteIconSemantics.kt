/*
 * Semantics block that gives the client profile no-note icon one string as both its accessibility
 * content description and its test tag, so tests can match on either.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ClientProfileNoteIconSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Client Profile No Note icon"
        receiver.testTag = "Client Profile No Note icon"
    }
}
