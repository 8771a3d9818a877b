/*
 * Semantics block that gives the upselling pop-up close icon one identical string as both content
 * description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val UpsellingCloseIconSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Upselling Pop Up Close Icon"
    testTag = "Upselling Pop Up Close Icon"
}
