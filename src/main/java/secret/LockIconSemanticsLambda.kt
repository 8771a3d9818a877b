/*
 * Labels a semantics node as the lock icon, using the same text for content description and test
 * tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object LockIconSemanticsLambda : (SemanticsPropertyReceiver) -> kotlin.Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Lock Icon"
        receiver.testTag = "Lock Icon"
    }
}
