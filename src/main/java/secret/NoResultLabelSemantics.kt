/*
 * Gives the no-result label one string as both its content description and test tag, so tests can
 * find it by either.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object NoResultLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    val semantics = receiver
    val contentDescription = "SLP Result No Result Label"

    semantics.contentDescription = contentDescription
    semantics.testTag = contentDescription
  }
}
