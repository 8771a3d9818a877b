/*
 * Semantics block that sets the same string as both content description and test tag on the
 * suggested replacement card title, for screen readers and UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

object SuggestedReplacementSemantics : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver): Unit {
        p1.contentDescription = "Suggested Replacement Card Title"
        p1.testTag = "Suggested Replacement Card Title"
    }
}
