/*
 * A reusable semantics block that sets the same fixed string as both the content description and
 * the test tag, so a node can be found by either.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CbPointsSemanticsSetter : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(propertyReceiver: SemanticsPropertyReceiver) {
        with(propertyReceiver) {
            contentDescription = "CB Points Achieved"
            testTag = "CB Points Achieved"
        }
    }
}
