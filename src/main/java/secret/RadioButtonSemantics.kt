/*
 * Semantics block that marks a node as a radio button and uses the given description as its
 * content description. It sets no test tag.
 */
package secret

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

internal class RadioButtonSemantics(
  private val description: String,
) : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(p1: SemanticsPropertyReceiver) {
    p1.role =  Role.RadioButton
    p1.contentDescription = description
  }
}
