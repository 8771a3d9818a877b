package secret

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/**
 * Sets the content description and marks the element with the image role.
 */
class ImageContentDescriptionLambda(private val description: String) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The screen reader announces this description and treats the element as an image.
     */
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.contentDescription = description
        properties.role = Role.Image
    }
}
