/*
 * Semantics block that gives the final total the same string as both its accessibility description
 * and its test tag, so tests look it up by the text screen readers announce.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object FinalTotalSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "My order sheet final total"
        receiver.testTag = "My order sheet final total"
    }
}
