/*
 * Semantics block for the mini SLP card strategy that sets its accessibility content description
 * and its test tag to the same fixed text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object MiniSlpCardStrategySemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Mini SLP Card Strategy Description"
        receiver.testTag = "Mini SLP Card Strategy Description"
    }
}
