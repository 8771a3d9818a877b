/*
 * Sets the fixed text "SLP search query" as both the content description and the test tag of a
 * semantics node.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SlpSearchQueryLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "SLP search query"
        receiver.testTag = "SLP search query"
    }
}
