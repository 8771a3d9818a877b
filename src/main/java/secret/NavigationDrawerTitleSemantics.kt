/*
 * Semantics block for the navigation drawer's menu title that sets one fixed label as both the
 * accessibility content description and the UI test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object NavigationDrawerTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Navigation Drawer Menu Title"
        receiver.testTag = "Navigation Drawer Menu Title"
    }
}
