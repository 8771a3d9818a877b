/*
 * Semantics block that gives the popup cancel button a matching content description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val popupCancelSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Popup Cancel Button"
    testTag = "Popup Cancel Button"
}
