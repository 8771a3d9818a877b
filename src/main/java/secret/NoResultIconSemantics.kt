/*
 * Sets the no-result icon's content description and test tag to the same text, so tests and
 * accessibility tools see one label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object NoResultIconSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "SLP Result No Result Icon"
        receiver.testTag = "SLP Result No Result Icon"
    }
}
