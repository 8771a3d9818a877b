package secret

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

object TabRoleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        // Marks the node as a tab, so accessibility services announce it as one.
        properties.role = Role.Tab
    }
}
