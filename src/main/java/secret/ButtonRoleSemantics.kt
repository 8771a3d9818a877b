/*
 * Semantics block that marks a node with the Button role for accessibility services.
 */
package secret

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

val ButtonRoleSemantics: SemanticsPropertyReceiver.() -> Unit = {
    role = Role.Button
}
