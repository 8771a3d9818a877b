/*
 * Gives the upselling pop-up title the same content-description and test-tag text, so
 * accessibility services and UI tests match one string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object UpsellTitleSemantics: (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Upselling Pop Up Title Text"
        p1.testTag = "Upselling Pop Up Title Text"
    }
}
