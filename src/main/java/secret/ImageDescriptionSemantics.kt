/*
 * Semantics block that marks a node as an image and uses the given string as its accessibility
 * description; it sets no test tag.
 */
package secret

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

class ImageDescriptionSemantics(
    private val description: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = description
        semantics.role = Role.Image
    }
}
