/*
 * Semantics block that sets the order detail banner's accessibility description and its test tag
 * to the same fixed string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object OrderDetailSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "My order detail banner"
        receiver.testTag = "My order detail banner"
    }
}
