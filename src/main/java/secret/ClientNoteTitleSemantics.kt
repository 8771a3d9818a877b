/*
 * Semantics for the client profile note bottom sheet title, using one string as both content
 * description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val TitleSemantic: SemanticsPropertyReceiver.() -> Unit = {
        contentDescription = "Client Profile Note Bottomsheet Title"
        testTag = "Client Profile Note Bottomsheet Title"
    }
