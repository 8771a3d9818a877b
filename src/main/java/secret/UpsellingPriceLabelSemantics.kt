/*
 * A semantics block that sets both the content description and the test tag of a node to the same
 * fixed Upselling price label string on every call.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object UpsellingPriceLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription = "Upselling Price label"
        semanticsPropertyReceiver.testTag = "Upselling Price label"
    }
}
