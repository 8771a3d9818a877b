/*
 * Sets the given text as a node's content description and marks the node a polite live region, so
 * accessibility services announce changes without interrupting ongoing speech.
 */
package secret

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion

class LiveRegionDescription(
    private val description: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.liveRegion = LiveRegionMode.Companion.Polite
        receiver.contentDescription = description
    }
}
