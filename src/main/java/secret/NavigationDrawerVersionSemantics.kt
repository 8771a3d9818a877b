/*
 * Sets one literal string as both the content description, read by accessibility services, and the
 * test tag that UI tests look up.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object NavigationDrawerVersionSemantics: Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "Navigation Drawer Version Info Label"

        it.testTag = "Navigation Drawer Version Info Label"
    }
}
