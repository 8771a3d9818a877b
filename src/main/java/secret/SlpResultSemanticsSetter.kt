/*
 * Applies one fixed label as both the accessibility content description and the test tag, so the
 * node can be found by either.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SlpResultSemanticsSetter : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val label = "SLP Result Label"
        semantics.contentDescription = label
        semantics.testTag = label
    }
}
