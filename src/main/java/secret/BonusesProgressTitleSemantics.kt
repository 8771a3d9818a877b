/*
 * Semantics block that sets the same text as both content description and test tag, for
 * accessibility and UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val BonusesProgressTitleSemantics :
        (SemanticsPropertyReceiver.() -> Unit) = {
    contentDescription = "Bonuses Progress Title"
    testTag = "Bonuses Progress Title"
}
