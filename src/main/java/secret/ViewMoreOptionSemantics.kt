/*
 * A semantics block that gives the node the same text as both its content description and its test
 * tag, so screen readers and UI tests find it by one label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ViewMoreOptionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) =
            with(p1) {
                contentDescription = "Home Multi Billing View More Option"
                testTag = "Home Multi Billing View More Option"
            }
}
