/*
 * Applies one fixed label as both the content description and the test tag of the node it is
 * attached to, so tests can find it by tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ClientProfileEditNoteSemantics : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Client Profile Edit Note"
    receiver.testTag = "Client Profile Edit Note"
  }
}
