/*
 * Semantics block that sets one string as both the content description and the test tag of the SLP
 * result filter chips.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SlpResultFilterChipsSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "SLP Result Filter Chips"
        receiver.testTag = "SLP Result Filter Chips"
    }
}
