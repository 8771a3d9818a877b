/*
 * Semantics block giving the upselling pop-up header icon one string as both its content
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val PopUpHeaderIconSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Upselling Pop Up Header Icon"
    testTag = "Upselling Pop Up Header Icon"
}
