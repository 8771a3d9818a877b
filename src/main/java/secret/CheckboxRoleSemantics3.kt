/*
 * Marks a semantics node as a checkbox by setting its accessibility role and touches no other
 * property.
 */
package secret

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

private object CheckboxRoleSemantics3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Checkbox
    }
}
