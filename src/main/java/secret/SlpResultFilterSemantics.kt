/*
 * Semantics block that labels a node for accessibility and tests with one shared string; changing
 * only one of the two assignments makes them diverge.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SlpResultFilterSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "SLP Result Filter Chips"
        receiver.testTag = "SLP Result Filter Chips"
    }
}
