/*
 * Gives a composable's semantics the checkbox role, so accessibility services announce it as a
 * checkbox.
 */
package secret

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

object CheckboxRoleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        with(semantics) {
            this.role = Role.Checkbox
        }
    }
}
