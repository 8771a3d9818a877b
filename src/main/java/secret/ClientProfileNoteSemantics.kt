/*
 * Semantics block assigning a single constant string to a node as both its content description and
 * its testTag for UI test lookup.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ClientProfileNoteSemantics: Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(it: SemanticsPropertyReceiver) {
    it.contentDescription = "Client Profile Note Description"
    it.testTag = "Client Profile Note Description"
  }
}
