/*
 * Semantics block that puts the same fixed string in both the accessibility content description
 * and the test tag. This lets screen readers and UI tests find the node by one label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ContentDescriptionSemanticsLambda2 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Consultant Info Debt Date"
        p1.testTag = "Consultant Info Debt Date"
    }
}
