package secret

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** Marks the element as a checkbox for accessibility services. */
object CheckboxRoleSemantics5 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Only the role is set here; no checked state is added.
        receiver.role = Role.Checkbox
    }
}
