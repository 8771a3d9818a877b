/*
 * Semantics block that marks the node as a button, so accessibility services announce it as one.
 */
package secret

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

object ButtonRoleSemantics6 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
    }
}
