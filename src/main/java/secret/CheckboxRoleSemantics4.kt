/*
 * Semantics block that marks the receiving node with the checkbox role, so accessibility services
 * announce it as a checkbox.
 */
package secret

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

object CheckboxRoleSemantics4 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Checkbox
    }
}
