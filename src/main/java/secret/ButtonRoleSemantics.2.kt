/*
 * Singleton semantics block for Compose modifiers; accessibility services then announce the node
 * as a button, whatever its content.
 */
package secret

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** Gives the semantics node the button role. */
object ButtonRoleSemantics4 : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
    }
}
