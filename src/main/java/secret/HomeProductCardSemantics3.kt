/*
 * Sets a fixed content description and test tag on a product card title's semantics.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HomeProductCardSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Both properties get the same text.
        receiver.contentDescription = "Home Product Card Title"
        receiver.testTag = "Home Product Card Title"
    }
}
