/*
 * Semantics block that gives the upselling header icon the same text as both its content
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val UpsellHeaderSemantics: (SemanticsPropertyReceiver) -> Unit = { semantics ->
    semantics.contentDescription = "Upselling Pop Up Header Icon"
    semantics.testTag = "Upselling Pop Up Header Icon"
}
