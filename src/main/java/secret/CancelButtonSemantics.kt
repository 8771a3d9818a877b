/*
 * Semantics block that labels the toolbar cancel button, using one string for both its content
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val CancelButtonSemantics: (SemanticsPropertyReceiver).() -> Unit = {
    contentDescription = "App Tool Bar Cancel Button"
    testTag = "App Tool Bar Cancel Button"
}
