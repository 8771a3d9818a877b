package secret

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/**
 * An object representing a lambda function that sets the semantic role of a UI element to a button.
 *
 * This lambda is used to configure accessibility properties for UI components, specifically
 * setting the role to `Button`.
 *
 */
internal object ButtonRoleSemantics3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Only the role is set; no content description or test tag is added here.
        semantics.role = Role.Button
    }
}
