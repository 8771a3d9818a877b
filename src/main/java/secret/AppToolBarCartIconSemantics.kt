/*
 * Gives the toolbar cart icon one label, used as both its accessibility content description and
 * its test tag, as a semantics block.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object AppToolBarCartIconSemantics: (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.run {
            contentDescription = "App Tool Bar Cart Icon"
            testTag = "App Tool Bar Cart Icon"
        }
    }
}
