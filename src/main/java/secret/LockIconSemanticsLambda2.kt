/*
 * Semantics block that sets a node's content description and test tag to one shared text, for
 * screen readers and UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object LockIconSemanticsLambda2 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Lock Icon"
        receiver.testTag = "Lock Icon"
    }
}
