/*
 * Gives the home product card's notify-me button the same content description and test tag, so
 * tests and accessibility services see one label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object NotifyMeButtonSemantics: (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Home Product Card Notify Me Button"
        receiver.testTag = "Home Product Card Notify Me Button"
    }
}
