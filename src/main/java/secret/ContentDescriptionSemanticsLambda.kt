/*
 * Sets semantics that mark a node as a polite live region and give it the stored description.
 */
package secret

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion

internal class ContentDescriptionSemanticsLambda(private val description: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // With a polite live region, accessibility services announce changes to this node without
        // interrupting current speech.
        receiver.liveRegion = LiveRegionMode.Polite
        receiver.contentDescription = description
    }
}
