/*
 * Gives the no-internet title node one label, used as both its content description and its test
 * tag, for screen readers and UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object NoInternetSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(ns: SemanticsPropertyReceiver) {
        with(ns) {
            this.contentDescription = "No Internet Title"
            testTag = "No Internet Title"
        }
    }
}
