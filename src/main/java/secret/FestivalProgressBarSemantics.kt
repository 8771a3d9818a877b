/*
 * Semantics block that gives the festival progress bar a matching content description and test
 * tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val festivalProgressBarSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Festival Progress Bar"
    testTag = "Festival Progress Bar"
}
