/*
 * Gives a semantics node the same fixed text as content description and test tag, so accessibility
 * services and UI tests find the registration link.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object RegistrationLinkSemantics : (SemanticsPropertyReceiver) -> Unit { // RegistrationLinkSemantics
    override fun invoke(p1: SemanticsPropertyReceiver) {
        with(p1) {
            contentDescription = "Unete Registration Link"
            testTag = "Unete Registration Link"
        }
    }
}
