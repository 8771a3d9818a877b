/*
 * Sets the same string as content description and test tag of the Mini SLP Card CTA.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

private val MiniSlpCardSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Mini SLP Card CTA"
    testTag = "Mini SLP Card CTA"
}
