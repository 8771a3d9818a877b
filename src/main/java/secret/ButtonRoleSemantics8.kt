/*
 * Sets the semantics role to Button on whatever receiver it is applied to.
 */
package secret

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

object ButtonRoleSemantics8 : ((SemanticsPropertyReceiver) -> Unit) {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
    }
}
