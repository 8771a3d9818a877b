/*
 * Semantics block that marks a composable as an image with the given content description, usable
 * wherever a (SemanticsPropertyReceiver) -> Unit lambda is expected.
 */
package secret

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

class ContentDescriptionSemantics(
  val description: String,
) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    with(receiver) {
      contentDescription = description
      role = Role.Image
    }
  }
}
