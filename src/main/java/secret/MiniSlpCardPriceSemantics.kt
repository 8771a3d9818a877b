/*
 * Sets one label as both the content description and the test tag, so accessibility services and
 * UI tests find the same price element.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object MiniSlpCardPriceSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Mini SLP Card Price"
        p1.testTag = "Mini SLP Card Price"
    }
}
