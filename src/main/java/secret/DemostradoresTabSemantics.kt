/*
 * Sets one string as both the accessibility description and the test tag for the Demostradores
 * tab.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object DemostradoresTabSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "CB Demostradores TAB"
        // UI tests can find the node by the same string.
        receiver.testTag = "CB Demostradores TAB"
    }
}
