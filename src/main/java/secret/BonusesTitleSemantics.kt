/*
 * Sets one fixed text as both the accessibility description and the test tag of a semantics node,
 * so tests can find the title by that text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Semantics block for the bonuses progress title. */
internal object BonusesTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Bonuses Progress Title"
        p1.testTag = "Bonuses Progress Title"
    }
}
