/*
 * Same pattern with a different string: description and tag share one value, so tests and screen
 * readers see the same name.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

private object SlpResultSemantics3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "SLP Result"
        receiver.testTag = "SLP Result"
    }
}
