/*
 * Semantics block for the mini card's tone name, which uses one string for both the accessibility
 * description and the test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object MiniSlpCardToneNameSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Mini SLP Card Tone Name"
        receiver.testTag = "Mini SLP Card Tone Name"
    }
}
