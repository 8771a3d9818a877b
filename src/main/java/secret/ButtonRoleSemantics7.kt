/*
 * Semantics block that marks a node with the button role for accessibility services.
 */
package secret

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

private val ButtonRoleSemantics7: SemanticsPropertyReceiver.() -> Unit =
    { role = Role.Button }
