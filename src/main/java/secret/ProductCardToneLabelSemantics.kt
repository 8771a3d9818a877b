/*
 * Gives the product card's tone label one shared string as both its accessibility description and
 * its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal data object ProductCardToneLabelSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
       receiver.contentDescription = "Product Card Tone Label"
       receiver.testTag = "Product Card Tone Label"
    }
}
