/*
 * Semantics block that gives the navigation drawer's My Profile label one fixed string as both
 * content description and test tag, for accessibility and UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object MyProfileLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Navigation Drawer View My Profile Label"
        receiver.testTag = "Navigation Drawer View My Profile Label"
    }
}
