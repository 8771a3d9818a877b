/*
 * Sets a node's content description and its test tag to the same fixed string, so accessibility
 * services and tests identify the chips by one value.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FilterChipsSemanticsLambda
    : Function1<SemanticsPropertyReceiver, Unit> {
    public override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Filter Sheet Chips"
        semantics.testTag = "Filter Sheet Chips"
    }
}
