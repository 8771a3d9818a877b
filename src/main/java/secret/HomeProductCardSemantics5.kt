/*
 * Puts one fixed string on the home product card as both its accessibility description and its
 * test tag, so tests can find the card by either.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HomeProductCardSemantics5 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Home Product Card"
        receiver.testTag = "Home Product Card"
    }
}
