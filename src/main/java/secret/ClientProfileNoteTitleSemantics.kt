package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Semantics of the title of the note sheet; the same string acts as accessibility description and
 * test tag.
 */
object ClientProfileNoteTitleSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "Client Profile Note Title"
        it.testTag = "Client Profile Note Title"
    }
}
