/*
 * Built with a caller-supplied string and passed to Modifier.semantics, so each image can carry
 * its own spoken description. Setting Role.Image also tells accessibility services to announce the
 * node as a picture.
 */
package secret

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/**
 * Accessibility semantics for an image with a custom [description].
 */
class ImageDescriptionSemantics2(
    private val description: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = description
        semantics.role = Role.Image
    }
}
