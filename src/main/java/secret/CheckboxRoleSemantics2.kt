/*
 * Semantics block that gives the receiving node the Checkbox role, so accessibility services
 * announce it as a checkbox.
 */
package secret

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

object CheckboxRoleSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.role = Role.Checkbox
    }
}
