/*
 * Applies a fixed accessibility label and test tag to the client profile add-note control.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ClientProfileAddNoteSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Both properties use the same text, so tests and screen readers find it by one label.
        semantics.contentDescription = "Client Profile Add Note"
        semantics.testTag = "Client Profile Add Note"
    }
}
